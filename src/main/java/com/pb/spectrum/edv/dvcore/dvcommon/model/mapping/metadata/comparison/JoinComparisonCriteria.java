package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.comparison;

import com.g1.dcg.stage.ValidationResults;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.BaseViewTableInfo;

import java.util.List;

/**
 * A representation of a MetaView filter join tables. 
 * This is the base comparison which is used to declare comparison criteria for a join.
 * 
 *
 */
public class JoinComparisonCriteria implements ComparisonCriteria{

	private static final long serialVersionUID = 1L;
	public enum JoinTypes {
    	INNER,LEFT_OUTER,RIGHT_OUTER,FULL_OUTER
    }
	private JoinTypes joinType;
    private BaseViewTableInfo rightTableInfo;
	List<ComparisonCriteria> comparisonCriteriaList;
	
	
	public JoinComparisonCriteria() {
	}

	public JoinComparisonCriteria(List<ComparisonCriteria> comparisonCriteriaList) {
		this.comparisonCriteriaList = comparisonCriteriaList;
	}

	/**
	 * @return the comparisonCriteriaList
	 */
	public List<ComparisonCriteria> getComparisonCriteriaList() {
		return comparisonCriteriaList;
	}

	/**
	 * @param comparisonCriteriaList the comparisonCriteriaList to set
	 */
	public void setComparisonCriteriaList(List<ComparisonCriteria> comparisonCriteriaList) {
		this.comparisonCriteriaList = comparisonCriteriaList;
	}

	@Override
	public ValidationResults validate() {
		return null;
	}

	/**
     * @return the joinType
     */
    public JoinTypes getJoinType() {
        return joinType;
    }

    /**
     * @param joinType the joinType to set
     */
    public void setJoinType(JoinTypes joinType) {
        this.joinType = joinType;
    }

    /**
     * @return the rightTableInfo
     */
    public BaseViewTableInfo getRightTableInfo() {
        return rightTableInfo;
    }

    /**
     * @param rightTableInfo the rightTableInfo to set
     */
    public void setRightTableInfo(BaseViewTableInfo rightTableInfo) {
        this.rightTableInfo = rightTableInfo;
    }
	
}
