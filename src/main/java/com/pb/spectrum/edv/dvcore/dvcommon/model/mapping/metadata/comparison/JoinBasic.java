/*
 * Holds a join definition: a left table plus a list of per-column join comparison criteria.
 * Jackson's type name lets it be chosen as a ComparisonCriteria subtype during polymorphic JSON
 * handling.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.comparison;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.g1.dcg.stage.ValidationResults;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.BaseViewTableInfo;

import java.util.List;

/**
 * "JoinBasic" is the identifier written to and read from JSON for this subtype. Renaming it
 * changes the serialized form.
 */
@JsonTypeName(value = "JoinBasic")
public class JoinBasic implements ComparisonCriteria{
    
    private static final long serialVersionUID = 1L;
    private BaseViewTableInfo leftTableInfo;
    /**
     * The list is kept by reference. The getter and setter share it with callers, so their changes
     * show up here.
     */
    private List<JoinComparisonCriteria> joinComparisonCriteria;
    
    @Override
    public ValidationResults validate() {
        return null;
    }

    /**
     * @return the leftTableInfo
     */
    public BaseViewTableInfo getLeftTableInfo() {
        return leftTableInfo;
    }

    /**
     * @param leftTableInfo the leftTableInfo to set
     */
    public void setLeftTableInfo(BaseViewTableInfo leftTableInfo) {
        this.leftTableInfo = leftTableInfo;
    }


    /**
     * @return the joinComparisonCriteria
     */
    public List<JoinComparisonCriteria> getJoinComparisonCriteria() {
        return joinComparisonCriteria;
    }

    /**
     * @param joinComparisonCriteria the joinComparisonCriteria to set
     */
    public void setJoinComparisonCriteria(List<JoinComparisonCriteria> joinComparisonCriteria) {
        this.joinComparisonCriteria = joinComparisonCriteria;
    }

     
}
