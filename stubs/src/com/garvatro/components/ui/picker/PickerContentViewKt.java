// Stand-in for the card components' R8-named picker list step (its Compose file is not in the first commit): it draws nothing.
package com.garvatro.components.ui.picker;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PickerContentViewKt {
    private PickerContentViewKt() {
    }

    /** The picker's list items. */
    public static Unit pickerItems(List<?> items, Function1<?, ?> onSelect, Function3<Object, Object, Object, Object> item, int count, LazyListScope scope) {
        return Unit.INSTANCE;
    }
}
