/*
 * Captures a modifier, design tokens, a resource provider, an action and two int values, and on
 * invoke forwards them with a Composer and an unboxed int to one of two composables. Both
 * constructors take the same types, and which one is called decides the variant. Both fill the
 * same fields, so each target receives modifier, tokens, provider, action, changed and defaults in
 * that fixed order.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens;
import com.garvatro.components.kmp.rememberme.utils.ResourceProvider;
import com.garvatro.components.kmp.rememberme.view.dialog.InfoDialogViewKt;
import com.garvatro.components.kmp.rememberme.view.ui.InfoTextViewKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class InfoContentFlagsBinding implements Function2<Object, Object, Object> {
    // Selects which lambda body runs.
    public final int variant;
    public final Function0 action;
    public final Modifier modifier;
    public final DesignTokens designTokens;
    public final ResourceProvider resourceProvider;
    /**
     * Forwarded as-is, together with defaults, between the action and the Composer, ahead of the
     * int unboxed from p2.
     */
    public final int changed;
    public final int defaults;

    /**
     * Taking the modifier first fixes variant 0, which runs InfoDialogViewKt.f.
     */
    public InfoContentFlagsBinding(Modifier modifier, DesignTokens designTokens, ResourceProvider resourceProvider, Function0 action, int changed, int defaults) {
        this.variant = 0;
        this.modifier = modifier;
        this.designTokens = designTokens;
        this.resourceProvider = resourceProvider;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Variant 1, or any value other than 0, reaches InfoTextViewKt.d; a null p2 throws
        // NullPointerException on unboxing.
        switch (this.variant) {
            case 0:
                return InfoDialogViewKt.f(this.modifier, this.designTokens, this.resourceProvider, this.action, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            default:
                return InfoTextViewKt.d(this.modifier, this.designTokens, this.resourceProvider, this.action, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
        }
    }

    /**
     * Taking the resource provider first fixes variant 1, so swapping the argument order at a call
     * site switches the target from the dialog to the text view.
     */
    public InfoContentFlagsBinding(ResourceProvider resourceProvider, DesignTokens designTokens, Modifier modifier, Function0 action, int changed, int defaults) {
        this.variant = 1;
        this.resourceProvider = resourceProvider;
        this.designTokens = designTokens;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }
}
