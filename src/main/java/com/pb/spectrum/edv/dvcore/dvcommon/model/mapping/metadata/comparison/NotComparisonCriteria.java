/*
 * Holds one nested comparison criterion and checks it: validate reports an error when nothing is
 * wrapped, and otherwise passes the nested criterion's own validation results up into a fresh
 * result object.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.comparison;

import com.g1.dcg.stage.ValidationResults;

import java.io.Serializable;

/**
 * A composite comparison criteria wrapper class which inverts the result of its wrapped comparison criterion.
 */
public class NotComparisonCriteria implements ComparisonCriteria, Serializable {

    private static final long serialVersionUID = 1L;

    public ComparisonCriteria getComparisonCriteria() {
        return comparisonCriteria;
    }

    public void setComparisonCriteria(final ComparisonCriteria comparisonCriteria) {
        this.comparisonCriteria = comparisonCriteria;
    }

    @Override
    public ValidationResults validate() {
        final ValidationResults validationResults = new ValidationResults();
        // A missing criterion is recorded as an error instead of causing a null dereference, so a
        // half-built criteria tree still yields a result object.
        if (comparisonCriteria == null) {
            validationResults.addError("The comparison criterion is undefined");
        }
        else {
            validationResults.mergeResults(comparisonCriteria.validate());
        }
        return validationResults;
    }

    /**
     * The wrapped comparison criterion.
     */
    ComparisonCriteria comparisonCriteria;
}
