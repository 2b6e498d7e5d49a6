/*
 * Defers a call on a captured P_2 until invoked, with kind choosing among six targets. Kinds 0 to
 * 2 call Q0_2.b, Q0_2.c and Q0_2.a, kinds 3 and 4 call r0_2.a and r0_2.b, and any other kind calls
 * k_2.a. The result of that call is returned unchanged.
 */
package app.compose.lambdas;

import androidx.navigation.P_2;

import com.garvatro.components.address.k_2;
import com.garvatro.components.rememberme.Q0_2;
import com.garvatro.components.rememberme.r0_2;

import kotlin.jvm.functions.Function0;

public final class NavBackStackThunk implements Function0 {

    public final int kind;
    public final P_2 navController;

    public NavBackStackThunk(P_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        P_2 controller = this.navController;
        switch (kind) {
            case 0:
                return Q0_2.b(controller);
            case 1:
                return Q0_2.c(controller);
            case 2:
                return Q0_2.a(controller);
            case 3:
                return r0_2.a(controller);
            case 4:
                return r0_2.b(controller);
            default:
                return k_2.a(controller);
        }
    }
}
