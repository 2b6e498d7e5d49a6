/*
 * Binds a MutableState into composable content; invoke passes the state, the Composer and the
 * unboxed Integer argument to one of three composable functions, chosen by index 0, index 1, or
 * any other value.
 */
package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import callbacks.ComposableContent;

import com.garvatro.components.ui.view.CheckboxLabelViewKt;
import com.garvatro.components.ui.view.InputFieldViewKt;

public final class SwitchFunction2 implements ComposableContent {

    public final MutableState state;
    public final int index;

    public SwitchFunction2(MutableState state, int i) {
        this.index = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // Only the target differs between branches; the arguments are the same in all three.
        switch (index) {
            case 0:
                return CheckboxLabelViewKt.d(state, (Composer) composer, ((Integer) obj).intValue());
            case 1:
                return CheckboxLabelViewKt.a(state, (Composer) composer, ((Integer) obj).intValue());
            default:
                return InputFieldViewKt.e(state, (Composer) composer, ((Integer) obj).intValue());
        }
    }
}
