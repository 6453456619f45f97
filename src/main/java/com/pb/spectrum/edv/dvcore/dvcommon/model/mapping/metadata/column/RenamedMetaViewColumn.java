package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.column;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.g1.cdq.util.StringUtil;
import com.g1.dcg.stage.ValidationResults;

import java.io.Serializable;

/**
 * This MetaViewColumn refers to a MetaView Column which is re-named. 
 * Renaming allows users to name a column with a standard name that is readable to Spectrum applications.
 * 
 *
 */
public class RenamedMetaViewColumn implements MetaViewColumn, Serializable {

	private static final long serialVersionUID = 1L;
	private String name;
	private String runtimeType;
	private MetaViewColumn metaviewColumn;
	private String displayOptions;
	
	public RenamedMetaViewColumn() {
	}

	public RenamedMetaViewColumn(String name, MetaViewColumn metaviewColumn) {
		this.name = name;
		this.metaviewColumn = metaviewColumn;
	}

	@JsonIgnore
	@Override
	public String getColumnExpression() {
		return metaviewColumn.getColumnExpression();
	}

	@Override
	public ValidationResults validate() {
		ValidationResults validationResults = new ValidationResults();
		if(StringUtil.isBlank(name)) {
			validationResults.addError("A valid name must be specified for the MetaView column");
		} else {
			if(metaviewColumn == null || (!metaviewColumn.validate().isSuccess())) {
				validationResults.addError(String.format("'%s' is not mapped to any valid BaseView column", name));
			}
		}
		
		return validationResults;
	}

	/**
	 * @return the name
	 */
	@Override
	public String getName() {
		return name;
	}

	@JsonIgnore
	@Override
	public String getNativeType() {
		return metaviewColumn.getNativeType();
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
		return metaviewColumn.getSpectrumType();
	}
	
	/**
	 * The options that would be used to display the data of the column.
	 * @return the displayOptions
	 */
	public String getDisplayOptions() {
		return displayOptions;
	}

	/**
	 * @return the runtime type of the linked column
	 */
	@JsonIgnore
	public String getLinkedColumnRuntimeType() {
		
		return metaviewColumn.getRuntimeType();
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @param runtimeType the runtimeType to set
	 */
	public void setRuntimeType(String runtimeType) {
		this.runtimeType = runtimeType;
	}

	/**
	 * @return the metaviewColumn
	 */
	public MetaViewColumn getMetaviewColumn() {
		return metaviewColumn;
	}

	/**
	 * @param metaviewColumn the metaviewColumn to set
	 */
	public void setMetaviewColumn(MetaViewColumn metaviewColumn) {
		this.metaviewColumn = metaviewColumn;
	}

	/**
	 * @param displayOptions the displayOptions to set
	 */
	public void setDisplayOptions(String displayOptions) {
		this.displayOptions = displayOptions;
	}
}
