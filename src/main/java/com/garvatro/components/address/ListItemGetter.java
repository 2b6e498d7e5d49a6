/*
 * Wraps a list as a function of an index.
 */
package com.garvatro.components.address;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemGetter implements Function1 {
    public final List $items;

    public ListItemGetter(List items) {
        this.$items = items;
    }

    @Override
    public final Object invoke(Object index) {
        // The index must be a Number; get throws IndexOutOfBoundsException for an index outside
        // the list, and the call returns null otherwise.
        int i = ((Number) index).intValue();
        this.$items.get(i);
        return null;
    }
}
