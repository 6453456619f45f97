package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.comparison;

import com.g1.dcg.stage.ValidationResults;

import java.io.Serializable;
import java.util.List;

/**
 * A representation of a MetaView filter comparison which filters records based
 * on multiple columns/rows of data. This comparison could be an AND or OR of
 * multiple columns. It could be used while creating Views, Must be used in
 * conjunction with the {@link MetaViewFilterConfig} The comparison criteria
 * themselves could be a combination of multiple comparisons. eg. A AND B AND C OR E
 * etc. There is no limit to it. So this criteria is kind of a recursive method
 * that aggregates the comparison criteria. This criteria pieces together other
 * comparison criteria
 * 
 *
 */

public class AggregateComparisonCriteria implements ComparisonCriteria, Serializable {

	private static final long serialVersionUID = 1L;
	List<ComparisonCriteria> comparisonCriteriaList;
	JoinOperator joinOperator;

	public AggregateComparisonCriteria() {
	}

	public AggregateComparisonCriteria(List<ComparisonCriteria> comparisonCriteriaList, JoinOperator joinOperator) {
		this.comparisonCriteriaList = comparisonCriteriaList;
		this.joinOperator = joinOperator;
	}

	/**
	 * @return the comparisonCriteriaList
	 */
	public List<ComparisonCriteria> getComparisonCriteriaList() {
		return comparisonCriteriaList;
	}

	/**
	 * @param comparisonCriteriaList
	 *            the comparisonCriteriaList to set
	 */
	public void setComparisonCriteriaList(List<ComparisonCriteria> comparisonCriteriaList) {
		this.comparisonCriteriaList = comparisonCriteriaList;
	}

	/**
	 * @return the joinOperator
	 */
	public JoinOperator getJoinOperator() {
		return joinOperator;
	}

	/**
	 * @param joinOperator
	 *            the joinOperator to set
	 */
	public void setJoinOperator(JoinOperator joinOperator) {
		this.joinOperator = joinOperator;
	}

	@Override
	public ValidationResults validate() {
		ValidationResults validationResults = new ValidationResults();
		if (this.joinOperator == null) {
			validationResults
					.addError("A valid join combination strategy -'AND'/'OR' - must be specified for the comparison criteria");
		}

		if (comparisonCriteriaList == null || comparisonCriteriaList.isEmpty()) {
			validationResults.addError("No comparison criteria have been defined");
		} else {
			for (ComparisonCriteria comparisonCriteria : this.comparisonCriteriaList) {
				validationResults.mergeResults(comparisonCriteria.validate());
			}
		}
		
		return validationResults;
	}
	
}
