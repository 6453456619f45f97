package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata.comparison;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Enumeration of JoinOperators with their display text
 */
public enum JoinOperator {

    AND("All"), OR("Any"), NOT("None");
    private static final String OPERATOR_NAME = "operatorName";
    private static final String OPERATOR_DISPLAY_NAME = "operatorDisplayName";

    /**
     * Gets the text associated with this JoinOperator.
     *
     * @return the text
     */
    public String getText() {
        return text;
    }

    /**
     * Creates the enum with the text which will be displayed in the UI.
     *
     * @param displayText
     *         text to be displayed
     */
    JoinOperator(final String displayText) {
        text = displayText;
    }

    /**
     * Gets the join operators as list.
     *
     * @return the join operators list
     */
    public static List<Map<String, String>> getAllItems() {
        // A fresh list is built on every call, in declaration order: AND, OR, NOT.
        List<Map<String, String>> items = new ArrayList<>();
        for (final JoinOperator item : values()) {
            Map<String, String> itemMap = new HashMap<>();
            // name() is the constant key to send back; getText() is only the UI label, so changing
            // a display text leaves stored keys valid.
            itemMap.put(OPERATOR_NAME, item.name());
            itemMap.put(OPERATOR_DISPLAY_NAME, item.getText());
            items.add(itemMap);
        }
        return items;
    }

    private final String text;
}
