/*
 * Extends a stage Field with two JAXB-bound properties: the field's name in the cache, and the
 * flag that WriteToBIConfiguration.getIncludedFieldsList filters on.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.stages.bistore;

import com.g1.dcg.stage.metadata.Field;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlType (name="BIStoreField")
public class BIStoreField extends Field {
	private String cacheFieldName;
	// Defaults to false, so a field stays excluded until it is set.
	private boolean includeField;
	
	public String getCacheFieldName() {
		return cacheFieldName;
	}
	public void setCacheFieldName(String cacheFieldName) {
		this.cacheFieldName = cacheFieldName;
	}
	public boolean getIncludeField() {
		return includeField;
	}
	public void setIncludeField(boolean includeField) {
		this.includeField = includeField;
	}
}
