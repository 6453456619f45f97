package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.column;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.g1.cdq.util.StringUtil;
import com.g1.dcg.stage.ValidationResults;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.transform.TransformParam;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The TransformedMetaViewColumn allows users to transform columns using DataViewFunctions
 * Transformations can be nested. For eg, Transformations can be performed on renamed or simple metaview columns
 * Transformations may need parameters. The expectedInputParams list describes the parameters used for the transformation.
 * 
 *
 */
public class TransformedMetaViewColumn implements MetaViewColumn, Serializable {

	private static final long serialVersionUID = 1L;
	private String operationName;
	private String operationDisplayName;
	private List<TransformParam> expectedInputParams;
	private Map<String,MetaViewColumn> operands;
	private String outputDataType;
	
	public TransformedMetaViewColumn() {
		
	}
	
	public TransformedMetaViewColumn(String operationName, Map<String, MetaViewColumn> operands){
		this.operationName = operationName;
		this.operands = operands;
	}

	@JsonIgnore
	@Override
	public String getName() {
		return "";
	}

	/**
	 * @return the operationName
	 */
	public String getOperationName() {
		return operationName;
	}

	/**
	 * @param operationName the operationName to set
	 */
	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}

	/**
	 * @return the operationDisplayName
	 */
	public String getOperationDisplayName() {
		return operationDisplayName;
	}

	/**
	 * @param operationDisplayName the operationDisplayName to set
	 */
	public void setOperationDisplayName(String operationDisplayName) {
		this.operationDisplayName = operationDisplayName;
	}

	/**
	 * @return the operands
	 */
	public Map<String, MetaViewColumn> getOperands() {
		return operands;
	}

	/**
	 * @param operands the operands to set
	 */
	public void setOperands(Map<String, MetaViewColumn> operands) {
		this.operands = operands;
	}

	@JsonIgnore
	@Override
	public String getNativeType() {
		return outputDataType;
	}

	@JsonIgnore
	@Override
	public String getColumnExpression() {
		return "";
	}

	@JsonIgnore
	@Override
	public String getRuntimeType() {
		return outputDataType;
	}

	/**
	 * {@inheritDoc}
	 */
	@JsonIgnore
	@Override
	public String getSpectrumType() {
		return outputDataType;
	}
	
	/**
	 * @return the outputDataType
	 */
	public String getOutputDataType() {
		return outputDataType;
	}

	/**
	 * @param outputDataType the outputDataType to set
	 */
	public void setOutputDataType(String outputDataType) {
		this.outputDataType = outputDataType;
	}

	/**
	 * @return the expectedInputParams
	 */
	public List<TransformParam> getExpectedInputParams() {
		return expectedInputParams;
	}

	/**
	 * @param expectedInputParams the expectedInputParams to set
	 */
	public void setExpectedInputParams(List<TransformParam> expectedInputParams) {
		this.expectedInputParams = expectedInputParams;
	}

	@Override
	public ValidationResults validate() {
		ValidationResults validationResults = new ValidationResults();
		if(StringUtil.isBlank(operationName)){
			validationResults.addError("A valid operationName must be specified for the Transformation");
		}
		if(StringUtil.isBlank(outputDataType)){
			validationResults.addError("Unable to detect the output data type for the Transformation");
		}
		if(operands != null && operands.size() > 0) {
			for(MetaViewColumn operand: operands.values()) {
				validationResults.mergeResults(operand.validate());
			}
		}
		return validationResults;
	}
}
