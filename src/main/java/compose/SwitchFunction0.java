/*
 * Binds a Function1 and a boolean into a no-argument function; invoke passes them, function first,
 * to one of four static methods chosen by index, and any index other than 0, 1 or 2 takes the
 * default.
 */
package compose;

import androidx.compose.material.CheckboxKt;
import androidx.compose.material.ExposedDropdownMenu_androidKt;

import com.garvatro.components.card.ui.component.address.AddressViewKt;
import com.garvatro.components.ui.view.CheckboxLabelViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchFunction0 implements Function0 {

    public final Function1 function;
    public final boolean flag;
    public final int index;

    /**
     * Parameters arrive as (index, flag, function), but every target takes (function, flag).
     */
    public SwitchFunction0(int i, boolean flag, Function1 function) {
        this.index = i;
        this.function = function;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return CheckboxLabelViewKt.b(function, flag);
            case 1:
                return CheckboxKt.e(function, flag);
            case 2:
                return ExposedDropdownMenu_androidKt.b(function, flag);
            default:
                return AddressViewKt.c(function, flag);
        }
    }
}
