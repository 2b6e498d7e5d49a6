/*
 * Replays one of three composable calls on a captured CheckoutKMPRememberMe and Modifier when
 * invoked with a Composer and a boxed int, so the call can be handed over as a Function2. Kind 0
 * calls Z0_2.a, kind 1 calls CheckoutKMPRememberMe.i and every other kind calls
 * CheckoutKMPRememberMe.b. Each target receives the same two captured ints ahead of the Composer.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.garvatro.components.kmp.rememberme.shared.CheckoutKMPRememberMe;
import com.garvatro.components.rememberme.Z0_2;

import kotlin.jvm.functions.Function2;

public final class RememberMeComposableLambda implements Function2<Object, Object, Object> {

    public final int kind;
    public final CheckoutKMPRememberMe rememberMe;
    public final Modifier modifier;
    public final int changed;
    /**
     * Passed straight after changed in every branch; nothing here reads or alters it.
     */
    public final int defaults;

    public RememberMeComposableLambda(CheckoutKMPRememberMe checkoutKMPRememberMe, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.rememberMe = checkoutKMPRememberMe;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // A null changedArg throws NullPointerException on unboxing before any target
                // runs.
                int intValue = (Integer) changedArg;
                return Z0_2.a(this.rememberMe, this.modifier, this.changed, this.defaults, composer, intValue);
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                return CheckoutKMPRememberMe.i(this.rememberMe, this.modifier, this.changed, this.defaults, composer2, intValue2);
            default:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = (Integer) changedArg;
                return CheckoutKMPRememberMe.b(this.rememberMe, this.modifier, this.changed, this.defaults, composer3, intValue3);
        }
    }
}
