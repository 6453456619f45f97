/*
 * Stand-in for the platform's ValidationResults: the errors that a validation found.
 */
package com.g1.dcg.stage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ValidationResults implements Serializable {

    private final List<String> errors = new ArrayList<>();

    public void addError(String error) {
        errors.add(error);
    }

    public void mergeResults(ValidationResults other) {
        errors.addAll(other.getErrors());
    }

    public boolean isSuccess() {
        return errors.isEmpty();
    }

    public List<String> getErrors() {
        return errors;
    }
}
