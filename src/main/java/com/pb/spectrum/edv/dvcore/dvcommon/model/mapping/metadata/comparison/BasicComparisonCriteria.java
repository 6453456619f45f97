/*
 * Checks one comparison of a primary MetaView column against a list of secondary columns under a
 * ComparisonOperator. validate() creates a fresh validationResults field, checks the operator and
 * the primary operand, then calls validateSecondaryOperands(), which adds its errors to that same
 * field. The helper therefore relies on validate() having set the field first. The operator
 * decides how many secondary operands are allowed: a fixed count, or at least one for IN and
 * NOTIN.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.comparison;

import com.g1.dcg.stage.ValidationResults;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.column.MetaViewColumn;

import java.io.Serializable;
import java.util.List;

/**
 * This comparison criteria is used to define a comparison of a MetaView column.
 * Secondary operands operate on the result of the primary operand. If a secondary
 * operand is itself a MetaView column (simple, renamed, constant) then its
 * result for the current source row is used.
 * 
 *
 */
public class BasicComparisonCriteria implements ComparisonCriteria, Serializable {

	private static final long serialVersionUID = 1L;
	private MetaViewColumn primaryOperand;
	private List<MetaViewColumn> secondaryOperands;
	private ComparisonOperator comparisonOperator;
	/**
	 * Holds the results of the latest validate() call, shared with validateSecondaryOperands(); it
	 * is null until validate() first runs.
	 */
	private ValidationResults validationResults;

	public BasicComparisonCriteria() {

	}

	public BasicComparisonCriteria(MetaViewColumn primaryOperand, List<MetaViewColumn> secondaryOperands,
			ComparisonOperator comparisonOperator) {
		this.primaryOperand = primaryOperand;
		this.secondaryOperands = secondaryOperands;
		this.comparisonOperator = comparisonOperator;
	}

	/**
	 * @return the primaryOperand
	 */
	public MetaViewColumn getPrimaryOperand() {
		return primaryOperand;
	}

	/**
	 * @param primaryOperand
	 *            the primaryOperand to set
	 */
	public void setPrimaryOperand(MetaViewColumn primaryOperand) {
		this.primaryOperand = primaryOperand;
	}

	/**
	 * @return the secondaryOperands
	 */
	public List<MetaViewColumn> getSecondaryOperands() {
		return secondaryOperands;
	}

	/**
	 * @param secondaryOperands
	 *            the secondaryOperands to set
	 */
	public void setSecondaryOperands(List<MetaViewColumn> secondaryOperands) {
		this.secondaryOperands = secondaryOperands;
	}

	/**
	 * @return the comparisonOperator
	 */
	public ComparisonOperator getComparisonOperator() {
		return comparisonOperator;
	}

	/**
	 * @param comparisonOperator
	 *            the comparisonOperator to set
	 */
	public void setComparisonOperator(ComparisonOperator comparisonOperator) {
		this.comparisonOperator = comparisonOperator;
	}

	@Override
	public ValidationResults validate() {

		// A new object on each call keeps errors from an earlier call out of this result.
		validationResults = new ValidationResults();
		if (this.comparisonOperator == null) {
			validationResults.addError(
                    "The comparison operator for the comparison criterion is not provided. Valid list of comparison operators are "
                            + ComparisonOperator.getAllComparisonOperatorNames());
		}
		if (primaryOperand == null) {
			validationResults.addError("Primary operand missing for the comparison");
		} else {
			validationResults.mergeResults(primaryOperand.validate());
		}
		// This runs even when the operator is null; the helper then reports only null secondary
		// operands and skips the count checks.
		validateSecondaryOperands();
		return validationResults;
	}


	private void validateSecondaryOperands() {
		
		if (secondaryOperands == null) {
			validationResults.addError("Secondary operands are null for the comparison");
		}
		if(comparisonOperator != null && secondaryOperands!=null)
		{
			// IN and NOTIN carry the count "MANY", which is not a number, so they must be excluded
			// before Integer.valueOf parses the count.
			if(!comparisonOperator.equals(ComparisonOperator.IN) && !comparisonOperator.equals(ComparisonOperator.NOTIN)){
				
				Integer expectedCountOfSecondaryOperands = Integer.valueOf(comparisonOperator.getCountOfSecondaryOperands());
			
				// The Integer is unboxed, so this compares values. For example, BETWEEN expects 2,
				// and a list of 1 gives "Expected 2 secondary operands. Received only 1 ."
				if (expectedCountOfSecondaryOperands != secondaryOperands.size()) {
					validationResults.addError("Inadequate number of secondary operands for the comparison. Expected "
							+ expectedCountOfSecondaryOperands + " secondary operands. Received only "
							+ secondaryOperands.size() + " .");
				}else{
					// Each operand is validated only when the count matches.
					for (MetaViewColumn column : secondaryOperands) {
						validationResults.mergeResults(column.validate());
					}
				}
			}
			else if(secondaryOperands.size() == 0){
				// IN and NOTIN accept any number of operands except zero.
				validationResults.addError("Inadequate number of secondary operands for the comparison.");
			}else{
				for (MetaViewColumn column : secondaryOperands) {
					validationResults.mergeResults(column.validate());
				}
			}
			
		}
		

	}


}
