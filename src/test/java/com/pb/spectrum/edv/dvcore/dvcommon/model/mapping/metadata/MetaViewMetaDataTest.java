/*
 * Tests MetaView metadata validation, from a whole view down to single columns and comparison
 * criteria. Each validate call returns ValidationResults, and the tests compare its error messages
 * in order. The first test shows a fully valid view along with the query methods of
 * MetaViewMetaData. The other tests each break one rule at a time to pin the exact messages. The
 * multi-message lists show that validation continues after a failure and that nested parts add
 * their own errors to the outer result.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.g1.dcg.stage.ValidationResults;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.column.ConstantMetaViewColumn;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.column.MetaViewColumn;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.column.NullMetaViewColumn;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.column.RenamedMetaViewColumn;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.column.SimpleMetaViewColumn;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.column.TransformedMetaViewColumn;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.comparison.AggregateComparisonCriteria;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.comparison.BasicComparisonCriteria;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.comparison.ComparisonCriteria;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.comparison.ComparisonOperator;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.comparison.JoinOperator;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.comparison.NotComparisonCriteria;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class MetaViewMetaDataTest {

    /**
     * A simple column maps straight to one base view column. All four source fields must be set
     * for it to validate, as baseViewTableAndColumnErrors shows.
     */
    private static SimpleMetaViewColumn simple(String baseView, String table, String column, String type) {
        BaseViewColumnInfo columnInfo = new BaseViewColumnInfo();
        columnInfo.setBaseViewName(baseView);
        columnInfo.setTableName(table);
        columnInfo.setColumnName(column);
        columnInfo.setRuntimeType(type);
        SimpleMetaViewColumn simple = new SimpleMetaViewColumn();
        simple.setSourceColumnInfo(columnInfo);
        return simple;
    }

    private static ConstantMetaViewColumn constant(String value, String type) {
        ConstantMetaViewColumn constant = new ConstantMetaViewColumn();
        constant.setColumnValue(value);
        constant.setRuntimeType(type);
        return constant;
    }

    /**
     * Unlike a constant, a null column is valid only when its value is null; columnErrors passes
     * "x" to trigger that message.
     */
    private static NullMetaViewColumn nullColumn(String value, String type) {
        NullMetaViewColumn nullColumn = new NullMetaViewColumn();
        nullColumn.setColumnValue(value);
        nullColumn.setRuntimeType(type);
        return nullColumn;
    }

    private static TransformedMetaViewColumn transformed(String operation, String outputType, MetaViewColumn operand) {
        // The operand is passed under the parameter name "text". Validating the transformed column
        // also validates this operand.
        TransformedMetaViewColumn transformed = new TransformedMetaViewColumn(operation, Map.of("text", operand));
        transformed.setOutputDataType(outputType);
        return transformed;
    }

    private static BasicComparisonCriteria compare(MetaViewColumn primary, ComparisonOperator operator,
            MetaViewColumn... secondary) {
        return new BasicComparisonCriteria(primary, List.of(secondary), operator);
    }

    private static List<String> errors(ValidationResults results) {
        return results.getErrors();
    }

    @Test
    void validMetaViewValidatesAndListsItsParts() {
        SimpleMetaViewColumn name = simple("Shop", "customers", "name", "string");
        SimpleMetaViewColumn region = simple("Shop", "customers", "region", "string");
        // Covers every column kind at once (simple, renamed, constant, null and transformed), and
        // all of them must pass.
        List<MetaViewColumn> customerColumns = List.of(name, new RenamedMetaViewColumn("customer_name", name),
                constant("EU", "string"), nullColumn(null, "string"), transformed("upper", "string", region));
        NotComparisonCriteria regionKnown = new NotComparisonCriteria();
        regionKnown.setComparisonCriteria(compare(region, ComparisonOperator.ISNULL));
        // The where clause is an AND of an equality and a NOT of an ISNULL test, so validation has
        // to descend through both aggregate and NOT criteria.
        ComparisonCriteria where = new AggregateComparisonCriteria(List.of(
                compare(region, ComparisonOperator.EQUALS, constant("EU", "string")), regionKnown), JoinOperator.AND);
        MetaViewTable customers = new MetaViewTable("Customers", new TransformationMetadata(customerColumns,
                List.of(new BaseViewTableInfo("customers", "Shop")), where));
        List<MetaViewColumn> stockColumns = List.of(simple("Warehouse", "items", "sku", "string"));
        MetaViewTable stock = new MetaViewTable("Stock",
                new TransformationMetadata(stockColumns, List.of(new BaseViewTableInfo("items", "Warehouse"))));
        MetaViewMetaData metaView = new MetaViewMetaData(List.of(customers, stock), new MetaViewCacheConfiguration());

        assertEquals(List.of(), errors(metaView.validate()));
        assertEquals(List.of("Customers", "Stock"), metaView.getTableNames());
        assertSame(stockColumns, metaView.getColumns("Stock"));
        // Compared as sets, so neither the order nor any repeats of the returned names matter.
        assertEquals(Set.of("Shop", "Warehouse"), Set.copyOf(metaView.getRelatedBaseViewNames()));
    }

    @Test
    void tableAndTransformationErrors() {
        MetaViewColumn column = simple("Shop", "customers", "name", "string");
        List<BaseViewTableInfo> from = List.of(new BaseViewTableInfo("customers", "Shop"));

        // A table name made only of a space counts as missing.
        assertEquals(List.of("A MetaView table should have a valid name"),
                errors(new MetaViewTable(" ", new TransformationMetadata(List.of(column), from)).validate()));
        assertEquals(List.of("The transformation is missing for table 'T'"),
                errors(new MetaViewTable("T", null).validate()));
        // A table whose transformation fails reports the nested message after the prefix "Error in
        // table 'T': ". Only that prefix and the contained message are checked here.
        String tableError = errors(new MetaViewTable("T", new TransformationMetadata(List.of(), from)).validate())
                .get(0);
        assertTrue(tableError.startsWith("Error in table 'T': "));
        assertTrue(tableError.contains("No columns have been defined for the table"));

        // Null columns, an empty source list and a comparison without a primary operand each add
        // one message, in this order: columns, then sources, then criteria.
        assertEquals(List.of("No columns have been defined for the table",
                "No source tables have been defined for this MetaView table",
                "Primary operand missing for the comparison"),
                errors(new TransformationMetadata(null, List.of(), compare(null, ComparisonOperator.ISNULL)).validate()));
        // The simple column with no runtime type reports the generic not-mapped message, not the
        // base view column's own "column type is missing". The source table with a null name then
        // adds the table-name error.
        assertEquals(List.of("The MetaView column is not mapped to any Valid BaseView Column",
                "The source BaseView table name is missing"), errors(new TransformationMetadata(
                List.of(simple("Shop", "customers", "name", null)), List.of(new BaseViewTableInfo(null, "Shop")))
                .validate()));
    }

    @Test
    void baseViewTableAndColumnErrors() {
        // The BaseViewTableInfo constructor takes the table name first and the base view name
        // second.
        assertEquals(List.of("The source BaseView name is missing"),
                errors(new BaseViewTableInfo("customers", null).validate()));
        // An empty table name counts as missing, just as the null one does in
        // tableAndTransformationErrors.
        assertEquals(List.of("The source BaseView table name is missing"),
                errors(new BaseViewTableInfo("", "Shop").validate()));

        assertEquals(List.of("The source BaseView name is missing"),
                errors(simple(null, "customers", "name", "string").getSourceColumnInfo().validate()));
        assertEquals(List.of("The source BaseView table name is missing"),
                errors(simple("Shop", null, "name", "string").getSourceColumnInfo().validate()));
        // A column name of a single space counts as missing.
        assertEquals(List.of("The source BaseView column name is missing"),
                errors(simple("Shop", "customers", " ", "string").getSourceColumnInfo().validate()));
        assertEquals(List.of("The source BaseView column type is missing"),
                errors(simple("Shop", "customers", "name", null).getSourceColumnInfo().validate()));
    }

    @Test
    void columnErrors() {
        SimpleMetaViewColumn valid = simple("Shop", "customers", "name", "string");
        SimpleMetaViewColumn invalid = simple("Shop", "customers", "name", null);

        // A simple column with no source column info at all gets the not-mapped message.
        assertEquals(List.of("The MetaView column is not mapped to any Valid BaseView Column"),
                errors(new SimpleMetaViewColumn().validate()));
        assertEquals(List.of("A valid name must be specified for the MetaView column"),
                errors(new RenamedMetaViewColumn("", valid).validate()));
        // A renamed column over an invalid source reports its alias in the message, instead of
        // passing on the source's own error.
        assertEquals(List.of("'alias' is not mapped to any valid BaseView column"),
                errors(new RenamedMetaViewColumn("alias", invalid).validate()));
        // Value and type are checked separately, so a null value and a blank type give two
        // messages.
        assertEquals(List.of("The constant value is invalid", "The constant value type is invalid"),
                errors(constant(null, " ").validate()));
        assertEquals(List.of("The constant value is invalid. Null column should not have a value",
                "The constant value type is invalid"), errors(nullColumn("x", null).validate()));
        // A null operation name and an empty output type each add a message. The invalid operand
        // then adds the simple column's not-mapped message last.
        assertEquals(List.of("A valid operationName must be specified for the Transformation",
                "Unable to detect the output data type for the Transformation",
                "The MetaView column is not mapped to any Valid BaseView Column"),
                errors(transformed(null, "", invalid).validate()));
    }

    @Test
    void comparisonErrors() {
        SimpleMetaViewColumn column = simple("Shop", "customers", "name", "string");
        ConstantMetaViewColumn value = constant("A", "string");

        // The expected message lists every operator name, built from
        // ComparisonOperator.getAllComparisonOperatorNames so that the test follows the enum.
        assertEquals(List.of("The comparison operator for the comparison criterion is not provided. "
                + "Valid list of comparison operators are " + ComparisonOperator.getAllComparisonOperatorNames()),
                errors(compare(column, null, value).validate()));
        assertEquals(List.of("Secondary operands are null for the comparison"),
                errors(new BasicComparisonCriteria(column, null, ComparisonOperator.EQUALS).validate()));
        // BETWEEN expects two secondary operands. Given only one, the message states both the
        // expected and the received count.
        assertEquals(List.of("Inadequate number of secondary operands for the comparison. Expected 2 secondary "
                + "operands. Received only 1 ."), errors(compare(column, ComparisonOperator.BETWEEN, value).validate()));
        // LIKE's single operand is validated itself, so the null constant's own error appears
        // directly.
        assertEquals(List.of("The constant value is invalid"),
                errors(compare(column, ComparisonOperator.LIKE, constant(null, "string")).validate()));
        // IN with an empty operand list is refused. NOTIN with three operands and IN with two,
        // below, both pass the count check.
        assertEquals(List.of("Inadequate number of secondary operands for the comparison."),
                errors(compare(column, ComparisonOperator.IN).validate()));
        assertEquals(List.of(), errors(compare(column, ComparisonOperator.NOTIN, value, value, value).validate()));
        assertEquals(List.of("The constant value is invalid"),
                errors(compare(column, ComparisonOperator.IN, value, constant(null, "string")).validate()));

        // An aggregate with neither a join operator nor any criteria reports both problems, the
        // operator first.
        assertEquals(List.of("A valid join combination strategy -'AND'/'OR' - must be specified for the comparison "
                + "criteria", "No comparison criteria have been defined"),
                errors(new AggregateComparisonCriteria(List.of(), null).validate()));
        // Errors from a nested criterion are passed up without a prefix.
        assertEquals(List.of("Primary operand missing for the comparison"), errors(new AggregateComparisonCriteria(
                List.of(compare(null, ComparisonOperator.ISNOTNULL)), JoinOperator.OR).validate()));
        // A NOT criterion with nothing inside reports this message in its results rather than
        // throwing.
        assertEquals(List.of("The comparison criterion is undefined"), errors(new NotComparisonCriteria().validate()));
    }
}
