/*
 * Checks the fixed listings of the mapping metadata: comparison operators with operand counts and
 * display names, the three join operators with their display text, and transform operations
 * grouped by category. The operator checks read static lists; the transform check fills a new
 * TransformOperationMetadata and reads it back by category list, single lookup and whole map.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.comparison.ComparisonOperator;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.comparison.JoinOperator;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.transform.TransformOperation;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.transform.TransformOperationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class OperationListsTest {

    @Test
    void comparisonOperatorsListTheirOperandCountsAndDisplayNames() {
        List<Map<String, String>> operators = ComparisonOperator.getAllComparisonOperators();

        // There is one map per enum constant, and the indexes below follow the display-name order,
        // so ISNULL is first, IN fourth and BETWEEN sixth.
        assertEquals(ComparisonOperator.values().length, operators.size());
        assertEquals(Map.of("comparisonOperator", "ISNULL", "operandCount", "0"), operators.get(0));
        // Operand counts are text, and an operator taking a list of values reports MANY instead of
        // a number.
        assertEquals(Map.of("comparisonOperator", "IN", "operandCount", "MANY"), operators.get(3));
        assertEquals(Map.of("comparisonOperator", "BETWEEN", "operandCount", "2"), operators.get(5));
        assertEquals(List.of("Is Null", "Is Not Null", "Like", "In", "Not In", "Between", "Equal To", "Greater Than",
                "Greater than equal to", "Less Than", "Less than Equal To", "Not equal to"),
                ComparisonOperator.getAllComparisonOperatorNames());
    }

    @Test
    void joinOperatorsListTheirDisplayText() {
        // List equality is ordered, so this also fixes AND, OR, NOT as the order of the items.
        assertEquals(List.of(Map.of("operatorName", "AND", "operatorDisplayName", "All"),
                Map.of("operatorName", "OR", "operatorDisplayName", "Any"),
                Map.of("operatorName", "NOT", "operatorDisplayName", "None")), JoinOperator.getAllItems());
    }

    @Test
    void transformOperationsAreListedByCategory() {
        List<TransformOperation> stringOperations = List.of(new TransformOperation(), new TransformOperation());
        List<TransformOperation> dateOperations = List.of(new TransformOperation());
        TransformOperationMetadata metadata = new TransformOperationMetadata();
        metadata.addTransformsForCategory("String", stringOperations);
        metadata.addTransformsForCategory("Date", dateOperations);

        // The categories are compared as sets because the order they come back in is not checked.
        assertEquals(Set.of("String", "Date"), Set.copyOf(metadata.getTransformCategories()));
        // assertSame shows that the metadata keeps the list it was given rather than a copy, both
        // here and in the map below.
        assertSame(stringOperations, metadata.getTransformsForCategory("String"));
        assertSame(dateOperations, metadata.getCategoryTransformMap().get("Date"));
        // A category that was never added gives null, not an empty list.
        assertNull(metadata.getTransformsForCategory("Math"));
    }
}
