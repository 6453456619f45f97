/*
 * Keeps lists of transform operations keyed by category name in one HashMap. The add method fills
 * the map, and the getters read it back directly, per category, or as a snapshot of the category
 * names.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.transform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wraps a hashmap of categorized transform operations.
 */
public class TransformOperationMetadata {

    private Map<String, List<TransformOperation>> categoryTransformMap = new HashMap<>();

    public void addTransformsForCategory(final String category, final List<TransformOperation> transforms) {
        // Adding a category that is already present replaces its earlier list rather than
        // appending to it.
        categoryTransformMap.put(category, transforms);
    }

    public Map<String, List<TransformOperation>> getCategoryTransformMap() {
        return categoryTransformMap;
    }

    public List<String> getTransformCategories() {
        // The copy is detached from the map, and its order follows HashMap iteration, so it is
        // unspecified.
        return new ArrayList<>(categoryTransformMap.keySet());
    }

    public List<TransformOperation> getTransformsForCategory(final String category) {
        // Returns null for a category that was never added.
        return categoryTransformMap.get(category);
    }

}
