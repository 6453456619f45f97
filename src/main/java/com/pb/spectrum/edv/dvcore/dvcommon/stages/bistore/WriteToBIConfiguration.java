package com.pb.spectrum.edv.dvcore.dvcommon.stages.bistore;

import java.util.List;
import java.util.stream.Collectors;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
A list of fields to pass to BI. For each field it holds the field name in dvSpectrum file,
the field name in BI file and a flag which indicates if chosen to be included in BI file.
*/
@XmlRootElement
@XmlType(name = "WriteToBIConfiguration")
@XmlAccessorType(XmlAccessType.FIELD)
public class WriteToBIConfiguration {
    @XmlElementWrapper
    @XmlElementRefs({
            @XmlElementRef(type=BIStoreField.class)
    })
	private List<BIStoreField> fieldsList;
	private String cacheName;
	private boolean writeThrough;
	
	public String getCacheName() {
		return cacheName;
	}

	public void setCacheName(String cacheName) {
		this.cacheName = cacheName;
	}

	public List<BIStoreField> getFieldsList() {
		return fieldsList;
	}

	public void setFieldsList(List<BIStoreField> fieldsList) {
		this.fieldsList = fieldsList;
	}

	public boolean isWriteThrough() {
		return writeThrough;
	}

	public void setWriteThrough(boolean writeThrough) {
		this.writeThrough = writeThrough;
	}

    /*
        Get included fields
     */
    public List<BIStoreField> getIncludedFieldsList(){
        return
            fieldsList
                .stream()
                .filter(field -> field.getIncludeField())
                .collect(Collectors.toList());
    }
}
