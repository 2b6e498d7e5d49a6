/*
 * Turns a captured navEntry and DiComponent into a navigation-destination Function3. invoke casts
 * the back-stack entry, Composer and Integer, then hands them, together with both captured values,
 * to one of two destination functions picked by kind.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.P_2;

import com.garvatro.components.rememberme.RememberMeNavGraph;
import com.garvatro.components.rememberme.di.DiComponent;
import com.garvatro.components.rememberme.RememberMeScreen2;

public final class DelegatingFunction3Di implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    // Chooses which call invoke() forwards to.
    public final int kind;
    public final P_2 navEntry;
    public final DiComponent diComponent;

    public DelegatingFunction3Di(P_2 p_2, DiComponent diComponent, int i) {
        this.kind = i;
        this.navEntry = p_2;
        this.diComponent = diComponent;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts and unboxing run before the switch, so wrong argument types or a null Integer
        // fail for either kind.
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        switch (this.kind) {
            // Kind 0 goes to RememberMeNavGraph; any other value goes to RememberMeScreen2.
            case 0:
                return RememberMeNavGraph.diDestination(this.navEntry, this.diComponent, backStackEntry, composer, intValue);
            default:
                return RememberMeScreen2.screenDiDestination(this.navEntry, this.diComponent, backStackEntry, composer, intValue);
        }
    }
}
