/*
 * Captures only navEntry. invoke casts the back-stack entry, Composer and Integer, then forwards
 * them to a RememberMeNavGraph destination for kind 0 or a RememberMeScreen2 destination for any
 * other kind.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.P_2;

import com.garvatro.components.rememberme.RememberMeNavGraph;
import com.garvatro.components.rememberme.RememberMeScreen2;

public final class DelegatingFunction3Nav implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    // Chooses which call invoke() forwards to.
    public final int kind;
    public final P_2 navEntry;

    public DelegatingFunction3Nav(P_2 p_2, int i) {
        this.kind = i;
        this.navEntry = p_2;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        // Unboxing happens before the switch, so a null third argument throws NullPointerException
        // whatever the kind.
        int intValue = ((Integer) obj3).intValue();
        switch (this.kind) {
            case 0:
                return RememberMeNavGraph.destination(this.navEntry, backStackEntry, composer, intValue);
            default:
                return RememberMeScreen2.screenDestination(this.navEntry, backStackEntry, composer, intValue);
        }
    }
}
