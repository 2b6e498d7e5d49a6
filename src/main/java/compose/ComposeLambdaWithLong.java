/*
 * Carries a long, two untyped objects and a change mask, and when invoked as composable content
 * forwards them to one of two composable functions. The constructor used fixes index: the
 * TextLabelViewStyle and TextLabelState form sets 0, and the PullRefreshState and Modifier form
 * sets 1.
 */
package compose;

import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import callbacks.ComposableContent;

import com.garvatro.components.ui.model.state.TextLabelState;
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle;
import com.garvatro.components.ui.view.InputFieldErrorMessageViewKt;

public final class ComposeLambdaWithLong implements ComposableContent {

    public final long value;
    /**
     * styleOrState holds the TextLabelViewStyle for index 0 or the PullRefreshState for 1, and
     * stateOrModifier holds the TextLabelState or the Modifier.
     */
    public final Object styleOrState;
    public final Object stateOrModifier;
    public final int changed;
    public final int index;

    public ComposeLambdaWithLong(long value, TextLabelViewStyle textLabelViewStyle, TextLabelState textLabelState, int changed) {
        this.index = 0;
        this.value = value;
        this.styleOrState = textLabelViewStyle;
        this.stateOrModifier = textLabelState;
        this.changed = changed;
    }

    public ComposeLambdaWithLong(PullRefreshState pullRefreshState, long value, Modifier modifier, int i) {
        this.index = 1;
        this.styleOrState = pullRefreshState;
        this.value = value;
        this.stateOrModifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // The long goes first for index 0 but second, after the PullRefreshState, in the default
        // branch, matching each target's parameter order.
        switch (index) {
            case 0:
                return InputFieldErrorMessageViewKt.a(value, (TextLabelViewStyle)styleOrState, (TextLabelState)stateOrModifier, changed, (Composer)composer, ((Integer)obj).intValue());
            default:
                return PullRefreshIndicatorKt.e((PullRefreshState)styleOrState, value, (Modifier)stateOrModifier, changed, (Composer)composer, ((Integer)obj).intValue());
        }
    }
}
