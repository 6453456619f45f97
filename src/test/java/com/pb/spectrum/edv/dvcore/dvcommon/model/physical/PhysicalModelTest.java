/*
 * Checks that marking a physical model as system generated also marks every entity it holds and
 * every column of those entities, using two entities with different column counts.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.model.physical;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class PhysicalModelTest {

    @Test
    void systemGeneratedModelMarksEachEntityAndColumn() {
        PhysicalModelEntity customers = new PhysicalModelEntity();
        customers.setEntityColumns(List.of(new PhysicalModelEntityColumn(), new PhysicalModelEntityColumn()));
        PhysicalModelEntity orders = new PhysicalModelEntity();
        orders.setEntityColumns(List.of(new PhysicalModelEntityColumn()));
        PhysicalModel model = new PhysicalModel();
        model.setModelEntities(List.of(customers, orders));

        // The flag is set on the model only; the loop below shows that it reaches the entities and
        // columns without being set on them directly.
        model.setModelAsSystemGenerated();

        assertTrue(model.isSystemGenerated());
        for (PhysicalModelEntity entity : model.getModelEntities()) {
            assertTrue(entity.isSystemGenerated());
            assertTrue(entity.getEntityColumns().stream().allMatch(PhysicalModelEntityColumn::isSystemGenerated));
        }
    }
}
