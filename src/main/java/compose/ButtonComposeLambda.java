/*
 * Wraps a ButtonStyle as composable content; index chooses the renderer that invoke calls,
 * InternalButtonViewKt.c for 0 and PayButtonViewKt.e for any other value.
 */
package compose;

import androidx.compose.runtime.Composer;

import callbacks.ComposableContent;

import com.garvatro.components.card.ui.component.paybutton.PayButtonViewKt;
import com.garvatro.components.ui.model.style.base.ButtonStyle;
import com.garvatro.components.ui.view.InternalButtonViewKt;

public final class ButtonComposeLambda implements ComposableContent {

    public final ButtonStyle style;
    public final int index;

    public ButtonComposeLambda(ButtonStyle buttonStyle, int i) {
        this.index = i;
        this.style = buttonStyle;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // The second argument arrives boxed and is cast to Integer and unboxed before either call,
        // so a null or non-Integer value fails here.
        switch (index) {
            case 0:
                return InternalButtonViewKt.c(style, (Composer) composer, ((Integer) obj).intValue());
            default:
                return PayButtonViewKt.e(style, (Composer) composer, ((Integer) obj).intValue());
        }
    }
}
