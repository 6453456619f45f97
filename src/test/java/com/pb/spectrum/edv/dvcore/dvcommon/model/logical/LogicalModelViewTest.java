/*
 * Checks that LogicalModelView.getColumns finds an entity's attributes by name regardless of
 * letter case. It must return the entity's own list instance, and an empty list for an entity name
 * that does not exist.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.model.logical;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.pb.spectrum.edv.dvcore.api.model.logical.Attribute;
import com.pb.spectrum.edv.dvcore.api.model.logical.Entity;
import com.pb.spectrum.edv.dvcore.api.model.logical.LogicalModel;

import java.util.List;

import org.junit.jupiter.api.Test;

class LogicalModelViewTest {

    @Test
    void findsEntityColumnsWhateverTheCaseOfItsName() {
        List<Attribute> attributes = List.of(new Attribute("name", "string", "VARCHAR", "string"));
        LogicalModelView view = new LogicalModelView(new LogicalModel("Crm",
                List.of(new Entity("Region", List.of()), new Entity("Customer", attributes))));

        // "CUSTOMER" differs in case from "Customer", and assertSame requires the very list passed
        // in, not a copy.
        assertSame(attributes, view.getColumns("CUSTOMER"));
        assertEquals(List.of(), view.getColumns("Supplier"));
    }
}
