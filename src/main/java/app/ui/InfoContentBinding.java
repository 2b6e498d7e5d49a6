/*
 * Captures a modifier, design tokens, a resource provider and an action, and on invoke passes
 * them, followed by a Composer and an unboxed int, to one of two composables. The constructor used
 * decides the variant: both constructors take the same four types in different parameter orders.
 * Both store them in the same fields, so invoke calls either target with one shared argument
 * order.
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

public final class InfoContentBinding implements Function2<Object, Object, Object> {
    // Selects which lambda body runs.
    public final int variant;
    /**
     * Forwarded as the fourth argument in both cases, after the provider and before the Composer.
     */
    public final Function0 action;
    public final Modifier modifier;
    public final DesignTokens designTokens;
    public final ResourceProvider resourceProvider;

    /**
     * The order modifier, action, tokens, provider fixes variant 1, which runs InfoTextViewKt.a.
     */
    public InfoContentBinding(Modifier modifier, Function0 action, DesignTokens designTokens, ResourceProvider resourceProvider) {
        this.variant = 1;
        this.modifier = modifier;
        this.action = action;
        this.designTokens = designTokens;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 is unboxed and must be a non-null Integer; variant 1, or any value other than 0,
        // takes the default branch.
        switch (this.variant) {
            case 0:
                return InfoDialogViewKt.d(this.modifier, this.designTokens, this.resourceProvider, this.action, (Composer) p1, ((Integer) p2).intValue());
            default:
                return InfoTextViewKt.a(this.modifier, this.designTokens, this.resourceProvider, this.action, (Composer) p1, ((Integer) p2).intValue());
        }
    }

    /**
     * The order modifier, tokens, provider, action fixes variant 0, which runs InfoDialogViewKt.d.
     */
    public InfoContentBinding(Modifier modifier, DesignTokens designTokens, ResourceProvider resourceProvider, Function0 action) {
        this.variant = 0;
        this.modifier = modifier;
        this.designTokens = designTokens;
        this.resourceProvider = resourceProvider;
        this.action = action;
    }
}
