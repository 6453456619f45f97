/*
 * Exposes a BaseViewColumnInfo as a MetaViewColumn by forwarding name, expression, native, runtime
 * and spectrum type to it. validate() fails when no source is set or when the source's own
 * validation does not succeed. The forwarding getters dereference sourceColumnInfo directly, so
 * they need it to be set first.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.column;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.g1.dcg.stage.ValidationResults;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.BaseViewColumnInfo;

import java.io.Serializable;

/**
 * This MetaViewColumn refers to a BaseView column. 
 * BaseView metadata is exposed through an interface 'BaseViewColumnInfo' (@see {@link BaseViewColumnInfo} for more details.
 * 
 *
 */
public class SimpleMetaViewColumn implements MetaViewColumn, Serializable {

	private static final long serialVersionUID = 1L;
	private BaseViewColumnInfo sourceColumnInfo;

	@JsonIgnore
	@Override
	public String getColumnExpression() {
		// Gives the fully qualified column name, while getName() gives the plain column name.
		return sourceColumnInfo.getFullyQualifiedColumnName();
	}

	@Override
	public ValidationResults validate() {
		ValidationResults validationResults = new ValidationResults();
		// The null check short-circuits, so the source's validate() runs only when a source
		// exists. Its own messages are not copied; one generic error is added instead.
		if(sourceColumnInfo == null || (!sourceColumnInfo.validate().isSuccess())) {
			validationResults.addError("The MetaView column is not mapped to any Valid BaseView Column");
		}
		return validationResults;
	}

	@JsonIgnore
	@Override
	public String getName() {
		return sourceColumnInfo.getColumnName();
	}

	@JsonIgnore
	@Override
	public String getNativeType() {
		return sourceColumnInfo.getNativeType();
	}

	@JsonIgnore
	@Override
	public String getRuntimeType() {
		return sourceColumnInfo.getRuntimeType();
	}

	/**
	 * {@inheritDoc}
	 */
	@JsonIgnore
	@Override
	public String getSpectrumType() {
		return sourceColumnInfo.getSpectrumType();
	}

	/**
	 * @return the sourceColumnInfo
	 */
	public BaseViewColumnInfo getSourceColumnInfo() {
		return sourceColumnInfo;
	}

	/**
	 * @param sourceColumnInfo the sourceColumnInfo to set
	 */
	public void setSourceColumnInfo(BaseViewColumnInfo sourceColumnInfo) {
		this.sourceColumnInfo = sourceColumnInfo;
	}
}
