package com.evvalia.commonwidget.adapters.container.adapter;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Gives each item adapter its own view type, so that the container knows which adapter makes the
 * holder of a view type.
 */
public final class ItemViewTypeHelper {

    private static final Map<IContainerItemAdapter, Integer> TYPES = new WeakHashMap<>();
    private static int nextType = 1;

    private ItemViewTypeHelper() {
    }

    /**
     * The same adapter always gets the same type; the position does not change it.
     */
    public static synchronized int getItemViewType(IContainerItemAdapter adapter, int position) {
        Integer type = TYPES.get(adapter);
        if (type == null) {
            type = nextType++;
            TYPES.put(adapter, type);
        }
        return type;
    }
}
