/*
 * Describes one table of a MetaView as a name, the select transformation that produces it, and a
 * materialized flag. validate checks the name first, then the transform. It folds every error of
 * the transform into a single error message prefixed with the table name.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata;

import com.g1.cdq.util.StringUtil;
import com.g1.dcg.stage.ValidationResults;

import java.io.Serializable;

/**
 * This object represents a table that belongs to the MetaView object.
 *
 */
public class MetaViewTable implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tableName;
    private TransformationMetadata selectTransform;
    private boolean materialized;

    public MetaViewTable() {
        this.materialized = false;
    }

    /**
     * materialized keeps its Java default of false here too.
     */
    public MetaViewTable(String tableName, TransformationMetadata selectTransform) {
        this.tableName = tableName;
        this.selectTransform = selectTransform;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public TransformationMetadata getSelectTransform() {
        return selectTransform;
    }

    public void setSelectTransform(TransformationMetadata selectTransform) {
        this.selectTransform = selectTransform;
    }

    /**
     * At most one error is added. A blank name hides a missing transform, and a missing transform
     * is reported without running any nested checks.
     */
    public ValidationResults validate() {
        ValidationResults validationResults = new ValidationResults();

        if (StringUtil.isBlank(tableName)) {
            validationResults.addError("A MetaView table should have a valid name");
        } else if (this.selectTransform == null) {
            validationResults.addError(String.format("The transformation is missing for table '%s'", tableName));
        } else {
            ValidationResults transformValidationResults = this.selectTransform.validate();
            if (!transformValidationResults.isSuccess()) {
                // Each transform error goes on its own line. Example: errors A and B in table t
                // give Error in table 't': followed by a line break, then A, a break, B and a
                // break.
                StringBuilder errorString = new StringBuilder();
                for (String validationError : transformValidationResults.getErrors()) {
                    errorString.append(validationError).append(System.lineSeparator());
                }

                validationResults.addError(String.format("Error in table '%s': %s%s", tableName, System.lineSeparator
                        (), errorString.toString()));
            }
        }
        return validationResults;
    }

    public boolean isMaterialized() {
        return materialized;
    }

    public void setMaterialized(boolean materialized) {
        this.materialized = materialized;
    }
}
