/*
 * Captures design tokens, an action and a resource provider, and on invoke passes them, followed
 * by a scope, a Composer and an unboxed int, to one of two composables. Each constructor's
 * parameter order matches its callee's order. Variant 0 expects p1 to be a LazyItemScope, and
 * variant 1 expects a FlowRowScope.
 */
package app.ui;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens;
import com.garvatro.components.kmp.rememberme.utils.ResourceProvider;
import com.garvatro.components.kmp.rememberme.view.dialog.InfoDialogViewKt;
import com.garvatro.components.kmp.rememberme.view.otp.OTPCountDownViewKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

public final class OtpCountDownBinding implements Function3<Object, Object, Object, Object> {
    // Selects which lambda body runs.
    public final int variant;
    public final Function0 action;
    public final DesignTokens designTokens;
    public final ResourceProvider resourceProvider;

    /**
     * The order tokens, action, provider fixes variant 0, which calls InfoDialogViewKt.c with the
     * values in that same order.
     */
    public OtpCountDownBinding(DesignTokens designTokens, Function0 action, ResourceProvider resourceProvider) {
        this.variant = 0;
        this.designTokens = designTokens;
        this.action = action;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p3 is unboxed, so it must be a non-null Integer; any variant other than 0 reaches
        // OTPCountDownViewKt.b.
        switch (this.variant) {
            case 0:
                return InfoDialogViewKt.c(this.designTokens, this.action, this.resourceProvider, (LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
            default:
                return OTPCountDownViewKt.b(this.resourceProvider, this.designTokens, this.action, (FlowRowScope) p1, (Composer) p2, ((Integer) p3).intValue());
        }
    }

    /**
     * The order provider, tokens, action fixes variant 1, which calls OTPCountDownViewKt.b with
     * the values in that same order.
     */
    public OtpCountDownBinding(ResourceProvider resourceProvider, DesignTokens designTokens, Function0 action) {
        this.variant = 1;
        this.resourceProvider = resourceProvider;
        this.designTokens = designTokens;
        this.action = action;
    }
}
