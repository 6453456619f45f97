/*
 * Builds base views with BaseViewProvider from a schema held in an in-memory connection provider,
 * and checks which tables, columns, keys, joins and Spectrum types end up in each view. Tests pick
 * tables and columns through EntityDefinitions: the provider trims each table to the selection,
 * drops keys the selection breaks and derives joins from the foreign keys that remain. Other tests
 * pass entity items in directly, refuse a table the source lacks, and restore a view and its
 * configuration from JSON.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.view.baseview;

import static com.pb.spectrum.edv.dvcore.dvcommon.TestEntities.column;
import static com.pb.spectrum.edv.dvcore.dvcommon.TestEntities.foreignKey;
import static com.pb.spectrum.edv.dvcore.dvcommon.TestEntities.table;
import static com.pb.spectrum.edv.dvcore.dvcommon.TestEntities.withAllProperties;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pb.spectrum.api.metadata.connection.InMemoryResourceConnectionProvider;
import com.pb.spectrum.api.metadata.datasourceinfo.DataSourceInfo;
import com.pb.spectrum.api.metadata.model.EntityInfo;
import com.pb.spectrum.api.metadata.model.EntityItemColumnMetadata;
import com.pb.spectrum.api.metadata.model.EntityItemMetadata;
import com.pb.spectrum.api.metadata.model.ForeignKeyMetadata;
import com.pb.spectrum.edv.dvcore.dvcommon.entity.EntityMetadataContainer;
import com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider.DataVirtualizationProviderIntegratorStandIn;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.BaseViewTableInfo;
import com.pb.spectrum.metadata.integration.api.entity.EntityDefinition;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BaseViewProviderTest {

    /**
     * JUnit's default lifecycle gives each test a new instance, and the provider hands out copies
     * of its entities, so trimming in one getBaseView call does not reach the next.
     */
    private final InMemoryResourceConnectionProvider connections = new InMemoryResourceConnectionProvider();
    private final BaseViewProvider provider = new BaseViewProvider();

    /**
     * Data source shop gets four tables: customers and orders name id as their key column,
     * order_lines and employees pass null, orders and order_lines each refer to the table before
     * them, and employees refers to itself. The char, short, biginteger and clob columns give the
     * type mapping something to convert.
     */
    @BeforeEach
    void wireAsThePlatformDoes() {
        EntityItemMetadata customers = table("customers", "id",
                column("id", "integer"), column("name", "string"), column("region", "char"));
        EntityItemMetadata orders = table("orders", "id", column("id", "integer"),
                column("customer_id", "short"), column("total", "biginteger"), column("note", "clob"));
        orders.getForeignKeys().add(foreignKey("fk_orders_customers", "customer_id", "customers", "id"));
        EntityItemMetadata orderLines = table("order_lines", null,
                column("order_id", "integer"), column("sku", "string"));
        orderLines.getForeignKeys().add(foreignKey("fk_lines_orders", "order_id", "orders", "id"));
        EntityItemMetadata employees = table("employees", null,
                column("id", "integer"), column("manager_id", "integer"));
        employees.getForeignKeys().add(foreignKey("fk_manager", "manager_id", "employees", "id"));
        for (EntityItemMetadata entity : List.of(customers, orders, orderLines, employees)) {
            connections.addEntity("shop", entity);
        }

        // Both collaborators are set before any getBaseView call, and the provider reads table
        // metadata through the connection provider.
        provider.setResourceConnectionProvider(connections);
        provider.setProviderIntegrator(new DataVirtualizationProviderIntegratorStandIn());
    }

    /**
     * Every test uses a JDBC source named shop and the view name ShopView; called with no
     * definitions, it only supplies the DataSourceInfo, as in the JSON test.
     */
    private static BaseViewConfiguration configuration(EntityDefinition... definitions) {
        DataSourceInfo dataSourceInfo = new DataSourceInfo();
        dataSourceInfo.setDataSourceType("JDBC");
        dataSourceInfo.setDataSourceName("shop");
        BaseViewConfiguration configuration = new BaseViewConfiguration();
        configuration.setBaseViewName("ShopView");
        configuration.setDataSourceInfo(dataSourceInfo);
        configuration.setEntityDefinitions(Arrays.asList(definitions));
        return configuration;
    }

    /**
     * Selects a table with the listed columns, and listing none keeps all of them, as the
     * customers checks show.
     */
    private static EntityDefinition select(String table, String... columns) {
        return new EntityDefinition(new EntityInfo(table), List.of(columns));
    }

    private static List<String> names(List<EntityItemColumnMetadata> columns) {
        return columns.stream().map(EntityItemColumnMetadata::getName).collect(Collectors.toList());
    }

    private static EntityItemMetadata entity(BaseView view, String table) {
        return view.getMetaData().getTableMetadata().get(table).getEntityItemMetadata();
    }

    @Test
    void buildsBaseViewFromTheDataSourceSchema() throws Exception {
        BaseViewConfiguration configuration = configuration(select("customers"),
                select("orders", "id", "customer_id", "total"), select("order_lines", "sku"));

        BaseView view = provider.getBaseView(configuration);

        assertEquals(Set.of("customers", "orders", "order_lines"), view.getMetaData().getTableMetadata().keySet());
        // Only the selected columns remain, in the order given, so note is dropped from orders.
        assertEquals(List.of("id", "customer_id", "total"), names(view.getColumns("orders")));
        // The orders key to customers survives because customer_id and customers.id are both still
        // in the view.
        assertEquals(List.of("fk_orders_customers"), entity(view, "orders").getForeignKeys().stream()
                .map(ForeignKeyMetadata::getName).collect(Collectors.toList()));
        // order_lines loses its key to orders because order_id was not selected.
        assertTrue(entity(view, "order_lines").getForeignKeys().isEmpty());
        // Spectrum types come from the source types: char becomes string, short becomes integer
        // and biginteger becomes bigdecimal.
        assertEquals(List.of("integer", "string", "string"), view.getColumns("customers").stream()
                .map(EntityItemColumnMetadata::getSpectrumType).collect(Collectors.toList()));
        assertEquals(List.of("integer", "integer", "bigdecimal"), view.getColumns("orders").stream()
                .map(EntityItemColumnMetadata::getSpectrumType).collect(Collectors.toList()));

        // The only join comes from the one foreign key left and is read from the referencing side,
        // from orders.customer_id to customers.id.
        List<JoinInfo> joins = view.getMetaData().getJoinInfoList();
        assertEquals(1, joins.size());
        assertEquals(List.of("orders", "customer_id", "customers", "id"), List.of(joins.get(0).getFromTable(),
                joins.get(0).getFromColumn(), joins.get(0).getToTable(), joins.get(0).getToColumn()));

        // The connection provider hands out copies, so the trimming done in the first build cannot
        // change what the second build reads.
        assertEquals(view.getMetaDataAsJSON(), provider.getBaseView(configuration).getMetaDataAsJSON());
    }

    @Test
    void dropsKeysThatTheSelectionBreaks() throws Exception {
        BaseView view = provider.getBaseView(configuration(select("customers", "name", "region"),
                select("employees")));

        // customers keeps name and region but not id, so its primary key is dropped entirely.
        assertNull(entity(view, "customers").getPrimaryKey());
        // The employees key refers to employees itself, and it is dropped even though every column
        // was selected.
        assertTrue(entity(view, "employees").getForeignKeys().isEmpty());
        // With orders absent and the self-reference gone, no join is left.
        assertTrue(view.getMetaData().getJoinInfoList().isEmpty());
    }

    @Test
    void givenEntityItemsLeaveSpectrumTypesUnset() throws Exception {
        // orders is trimmed to id and total, and its EntityInfo is reused as the key for the
        // lookup below.
        BaseViewConfiguration configuration = configuration(select("orders", "id", "total"));
        EntityInfo orders = configuration.getEntityDefinitions().get(0).getEntityInfo();

        // The entity items are fetched first and passed in; the view still keeps only the selected
        // columns, but no Spectrum types are filled in on this path.
        BaseView view = provider.getBaseView(configuration,
                connections.getSchemaEntityMetadata("JDBC", "shop", null, orders));

        assertEquals(List.of("id", "total"), names(view.getColumns("orders")));
        assertTrue(view.getColumns("orders").stream().allMatch(column -> column.getSpectrumType() == null));
    }

    @Test
    void tableThatTheDataSourceLacksIsRefused() {
        // The data source has no suppliers entity, and the provider reports this as
        // BaseViewException even though customers exists.
        assertThrows(BaseViewException.class,
                () -> provider.getBaseView(configuration(select("customers"), select("suppliers"))));
    }

    @Test
    void restoresBaseViewFromItsJson() throws Exception {
        // This view is built directly from metadata. It carries table properties, an update flag,
        // a fully described column and a table-level map on customers, so each of these must
        // survive the JSON round trip.
        EntityItemMetadata customers = table("customers", "id", column("id", "integer"), column("name", "string"));
        customers.setTableProperties(Map.of("owner", "sales"));
        customers.setSupportsUpdate(true);
        EntityItemMetadata orders = table("orders", "id", column("id", "integer"), column("customer_id", "integer"),
                withAllProperties(column("total", "bigdecimal")));
        orders.getForeignKeys().add(foreignKey("fk_orders_customers", "customer_id", "customers", "id"));
        Map<String, EntityMetadataContainer> tables = new HashMap<>();
        tables.put("customers", new EntityMetadataContainer(customers, Map.of("schema", "dbo")));
        // The null map for orders checks that the round trip works with a missing container map.
        tables.put("orders", new EntityMetadataContainer(orders, null));
        BaseView original = new BaseView("Shop", new BaseViewMetadata(tables), configuration().getDataSourceInfo());

        BaseView restored = provider.getBaseView("Shop", original.getMetaDataAsJSON(), original.getSourceInfoAsJSON());

        // Serializing the restored metadata again gives the original JSON, so the round trip loses
        // nothing that the serializer writes.
        assertEquals(original.getMetaDataAsJSON(),
                new BaseView("Shop", restored.getMetaData(), restored.getSourceInfo()).getMetaDataAsJSON());
        EntityItemColumnMetadata total = restored.getColumns("orders").get(2);
        // Every numeric and flag detail of total, the third orders column, is checked after
        // restoring.
        assertEquals(List.of(12, 14, 2, 10, 16), List.of(total.getPrecision(), total.getLength(), total.getScale(),
                total.getRadix(), total.getCharOctetLength()));
        assertEquals(List.of(false, true, true), List.of(total.isUpdatable(), total.getCurrency(),
                total.getAutoIncremented()));
        assertEquals(Map.of("format", "#.00"), total.getColumnProperties());
        // Keys are restored as well, and the join list is rebuilt from the orders foreign key.
        assertEquals("pk_customers", entity(restored, "customers").getPrimaryKey().getName());
        assertEquals("customers", entity(restored, "orders").getForeignKeys().get(0).getReferenceTableName());
        assertEquals("customers", restored.getMetaData().getJoinInfoList().get(0).getToTable());
        assertEquals("shop", restored.getSourceInfo().getDataSourceName());

        // The configuration is rebuilt from the restored view, with one definition per table
        // listing exactly the view's columns in order.
        BaseViewConfiguration configuration = restored.getConfiguration();
        assertEquals(Set.of("customers", "orders"), Set.copyOf(configuration.getTables()));
        for (EntityDefinition definition : configuration.getEntityDefinitions()) {
            assertEquals(names(restored.getColumns(definition.getEntityInfo().getEntityName())),
                    definition.getColumnNames());
        }
        assertEquals(Set.of("customers", "orders"), restored.getTableInfo().stream()
                .map(BaseViewTableInfo::getTableName).collect(Collectors.toSet()));
        // Each table info carries the view name it was restored under.
        assertTrue(restored.getTableInfo().stream().allMatch(info -> "Shop".equals(info.getBaseViewName())));
        // A table that is not in the view gives null from both lookups instead of an exception.
        assertNull(restored.getColumns("suppliers"));
        assertNull(restored.getTable("suppliers"));
    }

    @Test
    void malformedBaseViewJsonIsRefused() {
        // Truncated metadata JSON is reported as BaseViewException.
        assertThrows(BaseViewException.class, () -> provider.getBaseView("Shop", "{\"tableMetadata\": [", "{}"));
    }
}
