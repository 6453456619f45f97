/*
 * Tests how model mapping views collect their source base views, and how a union mapping is
 * copied. The helpers build transformations that read from named base views and wrap them in the
 * entity and join tables of a simple mapping. listSourceModels is expected to return each base
 * view name once, in the order it is first seen. The copy test checks that the inner mappings are
 * moved to the new model while the source union stays unchanged.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.BaseViewTableInfo;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.TransformationMetadata;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.comparison.JoinBasic;
import com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.comparison.JoinComparisonCriteria;
import com.pb.spectrum.metadata.integration.api.model.info.ModelInfo;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class ModelMappingViewTest {

    /**
     * Every source table is named "t", because the tests compare only base view names.
     */
    private static TransformationMetadata from(String... baseViews) {
        return new TransformationMetadata(List.of(), List.of(baseViews).stream()
                .map(baseView -> new BaseViewTableInfo("t", baseView)).collect(Collectors.toList()));
    }

    private static MappingEntityTable entityTable(TransformationMetadata transform) {
        MappingEntityTable table = new MappingEntityTable();
        table.setSelectTransform(transform);
        return table;
    }

    private static MappingJoinTable joinTable(TransformationMetadata transform) {
        MappingJoinTable table = new MappingJoinTable();
        table.setSelectTransform(transform);
        return table;
    }

    private static ModelMappingSimple mapping(String name, List<MappingEntityTable> entityTables,
            List<MappingJoinTable> joinTables) {
        ModelMappingSimple mapping = new ModelMappingSimple();
        mapping.setName(name);
        // Every mapping starts out pointing at the "Customers" model, so the copy test can show
        // that the copy changes this while the original keeps it.
        mapping.setMappedModelName("Customers");
        mapping.setEntityTables(entityTables);
        mapping.setJoinTables(joinTables);
        return mapping;
    }

    private static List<String> names(List<ModelInfo> models) {
        return models.stream().map(ModelInfo::getName).collect(Collectors.toList());
    }

    @Test
    void simpleMappingListsEachSourceBaseViewOnceInOrder() {
        JoinComparisonCriteria right = new JoinComparisonCriteria();
        right.setRightTableInfo(new BaseViewTableInfo("orders", "Orders"));
        JoinBasic join = new JoinBasic();
        join.setLeftTableInfo(new BaseViewTableInfo("crm", "Crm"));
        join.setJoinComparisonCriteria(List.of(right));
        TransformationMetadata joined = from("Shop");
        joined.setJoin(join);
        ModelMappingSimple mapping = mapping("Primary",
                List.of(entityTable(joined), entityTable(from("Shop", "Crm"))),
                List.of(joinTable(from("Billing", "Orders"))));

        // Traced order: the first entity table's source gives Shop, and its join's left and right
        // tables give Crm and Orders. The second entity table repeats Shop and Crm, which are
        // skipped. The join table adds Billing, with Orders already seen.
        assertEquals(List.of("Shop", "Crm", "Orders", "Billing"),
                names(new ModelMappingSimpleView(mapping).listSourceModels()));
    }

    @Test
    void unionMappingListsTheSourcesOfAllItsMappings() {
        ModelMappingUnion union = new ModelMappingUnion();
        union.setModelMappings(List.of(
                mapping("First", List.of(entityTable(from("Shop"))), List.of(joinTable(from("Billing")))),
                mapping("Second", List.of(entityTable(from("Crm", "Shop"))), List.of())));

        // Duplicates are removed across mappings as well: Shop from the second mapping is skipped,
        // which leaves Shop, Billing, Crm.
        assertEquals(List.of("Shop", "Billing", "Crm"), names(new ModelMappingUnionView(union).listSourceModels()));
    }

    @Test
    void copiedUnionPointsItsMappingsAtTheNewModel() {
        ModelMappingUnion union = new ModelMappingUnion();
        union.setPrimaryMapping(true);
        union.setUnionType(UnionType.UNION_ALL);
        union.setModelMappings(List.of(mapping("First", List.of(), List.of()), mapping("Second", List.of(), List.of())));

        // The arguments are the new mapped model and the new name, which together give the fully
        // qualified name "Clients.AllClients".
        ModelMappingUnion copy = new ModelMappingUnion(union, "Clients", "AllClients");

        assertEquals("Clients.AllClients", copy.getFullyQualifiedName());
        assertEquals(true, copy.isPrimaryMapping());
        assertEquals(UnionType.UNION_ALL, copy.getUnionType());
        // Each inner mapping's key is the upper-cased model name and mapping name joined by a dot,
        // for example "CLIENTS.FIRST", so the keys follow the new model.
        assertEquals(List.of("CLIENTS.FIRST", "CLIENTS.SECOND"), copy.getModelMappings().stream()
                .map(ModelMapping::getModelMappingKey).collect(Collectors.toList()));
        assertEquals(List.of("Clients", "Clients"), copy.getModelMappings().stream()
                .map(ModelMapping::getMappedModelName).collect(Collectors.toList()));
        // The original union's mappings still name Customers, which shows the copy does not change
        // the mappings it was copied from.
        assertEquals(List.of("Customers", "Customers"), union.getModelMappings().stream()
                .map(ModelMapping::getMappedModelName).collect(Collectors.toList()));
    }
}
