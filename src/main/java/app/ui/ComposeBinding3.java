/*
 * Holds two captured values and forwards them, followed by the three invocation arguments, to one
 * of four functions chosen by variant. The captured values always come first, and p1 is the
 * receiving scope or, in variant 1, a SpanStyle. In every case p3 is passed on as a boxed Integer
 * without unboxing.
 */
package app.ui;

import android.text.Spannable;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt;

import com.garvatro.components.card.model.InfoBottomSheetViewStyleState;
import com.garvatro.components.card.ui.component.cardnumber.InfoBottomSheetViewKt;
import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens;
import com.garvatro.components.kmp.rememberme.utils.ResourceProvider;
import com.garvatro.components.kmp.rememberme.view.dialog.InfoDialogViewKt;
import com.garvatro.components.ui.model.state.InputComponentState;
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle;
import com.garvatro.components.ui.view.InputContainerViewKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;
import tc.p_2;

/** 3-arg lambdas. */
public final class ComposeBinding3 implements Function3<Object, Object, Object, Object> {
    /**
     * Values 0, 1 and 2 select their own case; 3 or any other value reaches the
     * InfoBottomSheetViewKt call.
     */
    public final int variant;
    /**
     * Cast according to the variant: to DesignTokens, Spannable, InputComponentViewStyle or
     * Function0 for variants 0 through 3.
     */
    public final Object primary;
    /**
     * Cast according to the variant: to ResourceProvider, p_2, InputComponentState or
     * InfoBottomSheetViewStyleState for variants 0 through 3.
     */
    public final Object secondary;

    public ComposeBinding3(int variant, Object primary, Object secondary) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0:
                return InfoDialogViewKt.e((DesignTokens) this.primary, (ResourceProvider) this.secondary, (RowScope) p1, (Composer) p2, (Integer) p3);
            case 1:
                // Unlike the other cases, this one reads p2 as an Integer rather than a Composer,
                // so callers pass a span style and two integers.
                return SpannableExtensions_androidKt.a((Spannable) this.primary, (p_2) this.secondary, (SpanStyle) p1,
                    (Integer) p2, (Integer) p3);
            case 2:
                return InputContainerViewKt.c((InputComponentViewStyle) this.primary, (InputComponentState) this.secondary, (AnimatedVisibilityScope) p1, (Composer) p2, (Integer) p3);
            default:
                return InfoBottomSheetViewKt.a((Function0) this.primary, (InfoBottomSheetViewStyleState) this.secondary, (ColumnScope) p1, (Composer) p2, (Integer) p3);
        }
    }
}
