/*
 * Stores the arguments for one of six composable calls and, when invoked with a Composer and an
 * Integer, forwards them in the order the callee expects. The variant selects the callee: the
 * general constructor takes it as an argument, while the two typed constructors fix it at 5 and 0.
 * Those constructors fill the fields in an order that differs from their parameter order, and
 * invoke undoes that mapping case by case, so changing a constructor requires changing its
 * matching case too.
 */
package app.ui;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import com.garvatro.components.interfaces.model.PaymentState;
import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens;
import com.garvatro.components.kmp.rememberme.view.dialog.InfoDialogRowViewKt;
import com.garvatro.components.rememberme.f0_2;
import com.garvatro.components.ui.model.TextLabelViewItem;
import com.garvatro.components.ui.model.state.InputComponentState;
import com.garvatro.components.ui.model.state.InputFieldState;
import com.garvatro.components.ui.model.state.InternalButtonState;
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle;
import com.garvatro.components.ui.model.style.view.InputFieldViewStyle;
import com.garvatro.components.ui.model.style.view.InternalButtonViewStyle;
import com.garvatro.components.ui.view.InputContainerViewKt;
import com.garvatro.components.ui.view.InputFieldViewKt;
import com.garvatro.components.ui.view.InternalButtonViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.compose.resources.DrawableResource;

import kotlin.jvm.functions.Function2;

/**
 * Captured arguments of several composable lambdas; the variant selects
 * the function they are passed to.
 */
public final class ComposeBinding2 implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 4 each name a case in invoke; 5 or any other value reaches the default.
     */
    public final int variant;
    /**
     * The five slots are untyped and each case casts them to its callee's types, so a slot holding
     * the wrong type fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Passed through unchanged after the five captured values, with defaults, ahead of the
     * Composer and the int taken from p2.
     */
    public final int changed;
    public final int defaults;

    /**
     * General constructor for variants 1 to 4; fourth is typed as a Function and fifth as a
     * String, matching the Function0 or Function1 and String those cases read from them.
     */
    public ComposeBinding2(Object first, Object second, Object third, kotlin.Function fourth, String fifth, int changed, int defaults, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 5 and stores the modifier in first and the position provider in second, so the
     * default case passes second, third, first, fifth, fourth to restore the order provider,
     * function0, modifier, colors, function1.
     */
    public ComposeBinding2(PopupPositionProvider positionProvider, Function0 function0, Modifier modifier, ContextMenuColors colors, Function1 function1, int changed, int defaults) {
        this.variant = 5;
        this.second = positionProvider;
        this.third = function0;
        this.first = modifier;
        this.fifth = colors;
        this.fourth = function1;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every case unboxes p2 with intValue, so p2 must be a non-null Integer; a null p2 throws
        // NullPointerException before any callee runs.
        switch (this.variant) {
            case 0:
                // Passes fifth before fourth, so with the variant 0 constructor the title comes
                // before the description, as they were given to that constructor.
                return InfoDialogRowViewKt.a((Modifier) this.first, (DesignTokens) this.second, (DrawableResource) this.third, (String) this.fifth, (String) this.fourth, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return f0_2.a((TextLabelViewItem) this.first, (TextLabelViewItem) this.second, (TextLabelViewItem) this.third, (Function0) this.fourth, (String) this.fifth, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            case 2:
                return InputContainerViewKt.d((InputComponentViewStyle) this.first, (InputComponentState) this.second, (Function1) this.third, (Function1) this.fourth, (String) this.fifth, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            case 3:
                return InputFieldViewKt.h((InputFieldViewStyle) this.first, (InputFieldState) this.second, (Function1) this.third, (Function1) this.fourth, (String) this.fifth, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            case 4:
                return InternalButtonViewKt.f((InternalButtonViewStyle) this.first, (InternalButtonState) this.second, (PaymentState) this.third, (Function0) this.fourth, (String) this.fifth, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            default:
                return ContextMenuUi_androidKt.e((PopupPositionProvider) this.second, (Function0) this.third, (Modifier) this.first, (ContextMenuColors) this.fifth, (Function1) this.fourth, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
        }
    }

    /**
     * Fixes variant 0 and stores title in fifth and description in fourth, the slots the first
     * case reads in that order.
     */
    public ComposeBinding2(Modifier modifier, DesignTokens designTokens, DrawableResource resource, String title, String description, int changed, int defaults) {
        this.variant = 0;
        this.first = modifier;
        this.second = designTokens;
        this.third = resource;
        this.fifth = title;
        this.fourth = description;
        this.changed = changed;
        this.defaults = defaults;
    }
}
