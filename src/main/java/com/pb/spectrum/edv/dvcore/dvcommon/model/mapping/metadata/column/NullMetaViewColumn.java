/*
 * Models a column that holds no value but does declare a runtime type. validate() passes only when
 * columnValue is null and runtimeType is non-blank. getColumnExpression and getName both return
 * columnValue, so they yield null on a valid instance. getNativeType and getRuntimeType both
 * return runtimeType, and getSpectrumType always returns null.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.column;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.g1.cdq.util.StringUtil;
import com.g1.dcg.stage.ValidationResults;

import java.io.Serializable;

/**
 * This MetaViewColumn refers to a Column which is NULL/undefined.
 * 
 *
 */
public class NullMetaViewColumn implements MetaViewColumn, Serializable {

	private static final long serialVersionUID = 1L;
	private String columnValue;
	private String runtimeType;
	
	@JsonIgnore
	@Override
	public String getColumnExpression() {
		// On an instance that passes validation this is null, because validate() rejects any
		// value.
		return columnValue;
	}

	@Override
	public ValidationResults validate() {
		ValidationResults validationResults = new ValidationResults();
		// Any non-null value is rejected, even an empty string.
		if(columnValue != null) {
			validationResults.addError("The constant value is invalid. Null column should not have a value");
		}
		// A null or blank type adds a second error. Both errors can be reported together, so a
		// value of "x" with no type yields two errors.
		if (StringUtil.isBlank(runtimeType)) {
			validationResults.addError("The constant value type is invalid");
		}
		return validationResults;
	}

	@JsonIgnore
	@Override
	public String getName() {
		return columnValue;
	}

	@JsonIgnore
	@Override
	public String getNativeType() {
		return runtimeType;
	}

	/**
	 * @return the runtimeType
	 */
	@Override
	public String getRuntimeType() {
		return runtimeType;
	}

	/**
	 * {@inheritDoc}
	 */
	@JsonIgnore
	@Override
	public String getSpectrumType() {
		return null;
	}
	/**
	 * @param runtimeType the runtimeType to set
	 */
	public void setRuntimeType(String runtimeType) {
		this.runtimeType = runtimeType;
	}

	/**
	 * @return the columnValue
	 */
	public String getColumnValue() {
		return columnValue;
	}

	/**
	 * @param columnValue the columnValue to set
	 */
	public void setColumnValue(String columnValue) {
		this.columnValue = columnValue;
	}
	
}
