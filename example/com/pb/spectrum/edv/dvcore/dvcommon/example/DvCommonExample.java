/*
 * Runs the library's main flow end to end against in-memory services. It registers a two-table
 * shop schema, builds a base view from it and round-trips that view through its JSON forms. It
 * then converts the view into Teiid metadata, records a deployment status for a virtual data store
 * over the view, and checks a login against a permission grant. Each step feeds the next: the data
 * source name matches the name the entities are registered under, the restored view's name names
 * the Teiid schema and the store's view list, and the store's name scopes both the deployment
 * record and the security grant.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.example;

import static com.pb.spectrum.edv.dvcore.dvcommon.TestEntities.column;
import static com.pb.spectrum.edv.dvcore.dvcommon.TestEntities.foreignKey;
import static com.pb.spectrum.edv.dvcore.dvcommon.TestEntities.table;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pb.spectrum.api.metadata.connection.InMemoryResourceConnectionProvider;
import com.pb.spectrum.api.metadata.datasourceinfo.DataSourceInfo;
import com.pb.spectrum.api.metadata.model.EntityInfo;
import com.pb.spectrum.api.metadata.model.EntityItemMetadata;
import com.pb.spectrum.api.persistence.InMemoryEntityManager;
import com.pb.spectrum.api.security.InMemoryProductSecurityManager;
import com.pb.spectrum.api.security.ProductAuthenticationException;
import com.pb.spectrum.api.security.ProductSecurityPermission;
import com.pb.spectrum.edv.dvcore.dvcommon.SecurityConstants;
import com.pb.spectrum.edv.dvcore.dvcommon.datastore.virtualdatastore.DeployStatus;
import com.pb.spectrum.edv.dvcore.dvcommon.datastore.virtualdatastore.simple.SimpleVirtualDataStore;
import com.pb.spectrum.edv.dvcore.dvcommon.datastore.virtualdatastore.simple.SimpleVirtualDataStoreMetaData;
import com.pb.spectrum.edv.dvcore.dvcommon.integration.dvprovider.DataVirtualizationProviderIntegratorStandIn;
import com.pb.spectrum.edv.dvcore.dvcommon.metadataconverter.MetaDataConverterImpl;
import com.pb.spectrum.edv.dvcore.dvcommon.persistence.virtualdatastore.VirtualDataStoreDeploymentStatusEntity;
import com.pb.spectrum.edv.dvcore.dvcommon.persistence.virtualdatastore.VirtualDataStoreDeploymentStatusEntityManager;
import com.pb.spectrum.edv.dvcore.dvcommon.spectrumloginprovider.DVSpectrumLoginManager;
import com.pb.spectrum.edv.dvcore.dvcommon.view.baseview.BaseView;
import com.pb.spectrum.edv.dvcore.dvcommon.view.baseview.BaseViewConfiguration;
import com.pb.spectrum.edv.dvcore.dvcommon.view.baseview.BaseViewProvider;
import com.pb.spectrum.metadata.integration.api.entity.EntityDefinition;
import com.pb.spectrum.metadata.integration.api.model.info.PhysicalModelInfo;

import java.util.List;
import java.util.Properties;

import org.teiid.metadata.Column;
import org.teiid.metadata.ForeignKey;
import org.teiid.metadata.MetadataFactory;
import org.teiid.metadata.Table;
import org.teiid.query.metadata.SystemMetadata;

/**
 * Does the platform's part for the library: creates the stand-ins of stubs/ and the library's classes,
 * wires them (setters, then initialize()) and runs the main flow on a small shop schema of its own, built
 * with the tests' {@code TestEntities}.
 */
public class DvCommonExample {

    /**
     * Only the second login call is guarded, so any other failure propagates out of main and ends
     * the run.
     */
    public static void main(String[] args) throws Exception {
        InMemoryResourceConnectionProvider connections = new InMemoryResourceConnectionProvider();
        EntityItemMetadata customers = table("customers", "id", column("id", "integer"), column("name", "string"),
                column("country", "char"));
        EntityItemMetadata orders = table("orders", "id", column("id", "integer"), column("customer_id", "integer"),
                column("placed", "timestamp"), column("note", "clob"));
        // Adds the key to the list the orders entity returns, linking orders.customer_id to
        // customers.id.
        orders.getForeignKeys().add(foreignKey("fk_orders_customers", "customer_id", "customers", "id"));
        // Both entities go under the name shop, the same name set below as the data source name of
        // the view configuration.
        connections.addEntity("shop", customers);
        connections.addEntity("shop", orders);

        BaseViewProvider baseViewProvider = new BaseViewProvider();
        baseViewProvider.setResourceConnectionProvider(connections);
        baseViewProvider.setProviderIntegrator(new DataVirtualizationProviderIntegratorStandIn());

        DataSourceInfo dataSource = new DataSourceInfo();
        dataSource.setDataSourceType("JDBC");
        dataSource.setDataSourceName("shop");
        BaseViewConfiguration configuration = new BaseViewConfiguration();
        configuration.setBaseViewName("ShopView");
        configuration.setDataSourceInfo(dataSource);
        // The orders definition names three of its four columns and leaves out the clob column
        // note; the customers definition gives an empty column list.
        configuration.setEntityDefinitions(List.of(
                new EntityDefinition(new EntityInfo("customers"), List.of()),
                new EntityDefinition(new EntityInfo("orders"), List.of("id", "customer_id", "placed"))));

        BaseView baseView = baseViewProvider.getBaseView(configuration);
        System.out.println("Base view " + baseView.getName() + " as JSON:");
        System.out.println(new ObjectMapper().readTree(baseView.getMetaDataAsJSON()).toPrettyString());

        // Rebuilds the view from nothing but its name and its two JSON strings, so everything
        // after this point, including the Teiid conversion, works on the round-tripped copy rather
        // than the original object.
        BaseView restored = baseViewProvider.getBaseView(baseView.getName(), baseView.getMetaDataAsJSON(),
                baseView.getSourceInfoAsJSON());
        // The Teiid schema takes the restored view's name, under the VDB ShopVDB version 1, with
        // Teiid's built-in runtime type map so that column types resolve to runtime type names.
        MetadataFactory factory = new MetadataFactory("ShopVDB", 1, restored.getName(),
                SystemMetadata.getInstance().getRuntimeTypeMap(), new Properties(), null);
        // Fills the factory's schema, which the loop below then reads table by table.
        new MetaDataConverterImpl().loadMetaData(factory, restored);
        System.out.println("Teiid tables of " + restored.getName() + ":");
        for (Table table : factory.getSchema().getTables().values()) {
            System.out.println("  " + table.getName());
            for (Column column : table.getColumns()) {
                System.out.println("    " + column.getName() + " " + column.getRuntimeType());
            }
            // Reads only the first primary key column; a table without a primary key, or with an
            // empty key column list, would throw here and end the run.
            System.out.println("    primary key " + table.getPrimaryKey().getName() + " on "
                    + table.getPrimaryKey().getColumns().get(0).getName());
            for (ForeignKey foreignKey : table.getForeignKeys()) {
                System.out.println("    foreign key " + foreignKey.getName() + " to "
                        + foreignKey.getReferenceTableName() + foreignKey.getReferenceColumns());
            }
        }

        SimpleVirtualDataStoreMetaData storeMetaData = new SimpleVirtualDataStoreMetaData();
        // The store's single view is named after the restored base view.
        storeMetaData.setViewsInfo(List.of(new PhysicalModelInfo(restored.getName())));
        SimpleVirtualDataStore store = new SimpleVirtualDataStore("ShopVDS", storeMetaData);

        VirtualDataStoreDeploymentStatusEntityManager deploymentStatus =
                new VirtualDataStoreDeploymentStatusEntityManager();
        // The entity manager must be set before initialize, following the setters-then-initialize
        // wiring order.
        deploymentStatus.setEntityManager(new InMemoryEntityManager());
        deploymentStatus.initialize();
        // Records the store as Deployed, with a message that lists its views, before the deployed
        // stores are listed.
        deploymentStatus.persistDeploymentStatus(new VirtualDataStoreDeploymentStatusEntity(store.getName(),
                DeployStatus.Deployed, "views " + store.getMetaData().getViews()));
        System.out.println("Deployed virtual data stores: " + deploymentStatus.listDeployedVirtualDataStores());

        InMemoryProductSecurityManager security = new InMemoryProductSecurityManager();
        security.addUser("analyst", "s3cret");
        // The grant is scoped to the store name and to the secured entity formed by joining the
        // metadata prefix with the model store entity name, and gives EXECUTE permission.
        security.grant("analyst", store.getName(),
                SecurityConstants.METADATA_SECURITY_PREFIX + SecurityConstants.MODEL_STORE_SECURED_ENTITY_NAME,
                ProductSecurityPermission.EXECUTE);
        DVSpectrumLoginManager loginManager = new DVSpectrumLoginManager();
        loginManager.setProductSecurityManager(security);
        // Returns normally for the granted user with the password registered above.
        loginManager.loginAndVerifyPermission(store.getName(), "analyst", "s3cret");
        System.out.println("Login: analyst may execute " + store.getName());
        try {
            // Uses a wrong password; only ProductAuthenticationException is caught here, so any
            // other exception type would end main.
            loginManager.loginAndVerifyPermission(store.getName(), "analyst", "guess");
        } catch (ProductAuthenticationException e) {
            System.out.println("Login refused: " + e.getMessage());
        }
    }
}
