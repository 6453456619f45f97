/*
 * Tests that MetaDataConverterImpl.loadMetaData copies a base view's tables into a Teiid
 * MetadataFactory schema: names in source, table properties, update support, primary keys, column
 * properties and foreign keys. The three tables are built with TestEntities, each covering its own
 * cases. customers has a named key and a table property. orders has an unnamed key, one column
 * with every property set, and two foreign keys. order_lines has no primary key and a foreign key
 * without a name.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.metadataconverter;

import static com.pb.spectrum.edv.dvcore.dvcommon.TestEntities.column;
import static com.pb.spectrum.edv.dvcore.dvcommon.TestEntities.foreignKey;
import static com.pb.spectrum.edv.dvcore.dvcommon.TestEntities.table;
import static com.pb.spectrum.edv.dvcore.dvcommon.TestEntities.withAllProperties;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pb.spectrum.api.metadata.datasourceinfo.DataSourceInfo;
import com.pb.spectrum.api.metadata.model.EntityItemMetadata;
import com.pb.spectrum.edv.dvcore.dvcommon.entity.EntityMetadataContainer;
import com.pb.spectrum.edv.dvcore.dvcommon.view.baseview.BaseView;
import com.pb.spectrum.edv.dvcore.dvcommon.view.baseview.BaseViewMetadata;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.teiid.metadata.Column;
import org.teiid.metadata.ForeignKey;
import org.teiid.metadata.MetadataFactory;
import org.teiid.metadata.Table;
import org.teiid.query.metadata.SystemMetadata;

class MetaDataConverterImplTest {

    @Test
    void loadsBaseViewTablesColumnsAndKeysIntoTeiidMetadata() throws Exception {
        EntityItemMetadata customers = table("customers", "id", column("id", "integer"), column("name", "string"));
        customers.setNameInSource("dbo.customers");
        customers.setTableProperties(Map.of("owner", "sales"));
        customers.setSupportsUpdate(true);
        EntityItemMetadata orders = table("orders", "id", column("id", "integer"), column("customer_id", "integer"),
                withAllProperties(column("total", "bigdecimal")));
        // With the key's name cleared, the converter must supply one; the assertion below expects
        // "PK_" plus the table name.
        orders.getPrimaryKey().setName(null);
        orders.getForeignKeys().add(foreignKey("fk_orders_customers", "customer_id", "customers", "id"));
        // This key refers to suppliers, a table the view does not contain. The later check that
        // orders keeps only one foreign key shows that such keys are dropped.
        orders.getForeignKeys().add(foreignKey("fk_orders_suppliers", "customer_id", "suppliers", "id"));
        EntityItemMetadata orderLines = table("order_lines", null, column("order_id", "integer"));
        orderLines.getForeignKeys().add(foreignKey(null, "order_id", "orders", "id"));
        Map<String, EntityMetadataContainer> tables = new HashMap<>();
        for (EntityItemMetadata entity : List.of(customers, orders, orderLines)) {
            // Entries are keyed by entity name, which is the name each Teiid table is looked up by
            // below.
            tables.put(entity.getName(), new EntityMetadataContainer(entity, null));
        }
        BaseView view = new BaseView("Shop", new BaseViewMetadata(tables), new DataSourceInfo());
        // Creates a factory for model "Shop" of VDB "vdb" version 1, with Teiid's system runtime
        // type map and empty model properties.
        MetadataFactory factory = new MetadataFactory("vdb", 1, "Shop",
                SystemMetadata.getInstance().getRuntimeTypeMap(), new Properties(), null);

        new MetaDataConverterImpl().loadMetaData(factory, view);

        Map<String, Table> loaded = factory.getSchema().getTables();
        Table customersTable = loaded.get("customers");
        assertEquals("dbo.customers", customersTable.getNameInSource());
        assertEquals("sales", customersTable.getProperty("owner", false));
        assertTrue(customersTable.supportsUpdate());
        assertEquals("pk_customers", customersTable.getPrimaryKey().getName());

        Table ordersTable = loaded.get("orders");
        // Only customers set supportsUpdate, and orders is expected to come out without update
        // support.
        assertFalse(ordersTable.supportsUpdate());
        assertEquals("PK_orders", ordersTable.getPrimaryKey().getName());
        Column total = ordersTable.getColumnByName("total");
        // The runtime and native types come from column(), with the native type upper-cased. The
        // name in source and the numeric properties below come from withAllProperties.
        assertEquals(List.of("bigdecimal", "BIGDECIMAL", "SRC_total"),
                List.of(total.getRuntimeType(), total.getNativeType(), total.getNameInSource()));
        assertEquals(List.of(12, 14, 2, 10, 16), List.of(total.getPrecision(), total.getLength(), total.getScale(),
                total.getRadix(), total.getCharOctetLength()));
        assertTrue(total.isAutoIncremented());
        assertTrue(total.isCurrency());
        assertFalse(total.isUpdatable());
        assertEquals("0.00", total.getDefaultValue());
        assertEquals("amount in euro", total.getAnnotation());
        assertEquals("#.00", total.getProperty("format", false));

        assertEquals(1, ordersTable.getForeignKeys().size());
        ForeignKey toCustomers = ordersTable.getForeignKeys().get(0);
        assertEquals("fk_orders_customers", toCustomers.getName());
        assertEquals("customers", toCustomers.getReferenceTableName());
        assertEquals(List.of("id"), toCustomers.getReferenceColumns());
        // When a foreign key has no name, a generated one is expected: "FK_" followed by a
        // lower-case hex UUID in 8-4-4-4-12 form.
        assertTrue(loaded.get("order_lines").getForeignKeys().get(0).getName()
                .matches("FK_[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}"));
    }
}
