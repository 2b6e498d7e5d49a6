// Stand-in for the remember-me code countdown's composable (an R8-named entry point of a module that is not in the
// project): b() draws the resend countdown in a flow row; there is nothing to draw here.
package com.garvatro.components.kmp.rememberme.view.otp;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;

import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens;
import com.garvatro.components.kmp.rememberme.utils.ResourceProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OTPCountDownViewKt {
    private OTPCountDownViewKt() {
    }

    public static Object b(ResourceProvider resources, DesignTokens tokens, Function0 onResend, FlowRowScope scope, Composer composer, int changed) {
        return Unit.INSTANCE;
    }
}
