/*
 * Adapts an animated navigation-destination callback, which takes a scope, back-stack entry,
 * Composer and Integer, to one of two destination functions. Each constructor fixes kind and the
 * object stored in target: kind 0 pairs a DiComponent with navEntry, and kind 1 pairs an
 * AddressEditViewModel with it.
 */
package app.compose.lambdas;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.P_2;

import com.garvatro.address.ui.edit.AddressEditViewModel;
import com.garvatro.address.ui.navigation.AddressEditNavigation;
import com.garvatro.components.rememberme.RememberMeNavGraph;
import com.garvatro.components.rememberme.di.DiComponent;

public final class DelegatingFunction4 implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    // Chooses which call invoke() forwards to.
    public final int kind;
    public final P_2 navEntry;

    /**
     * Holds a DiComponent for kind 0 or an AddressEditViewModel for kind 1; invoke casts it per
     * branch.
     */
    public final Object target;

    public DelegatingFunction4(P_2 p_2, AddressEditViewModel addressEditViewModel) {
        this.kind = 1;
        this.navEntry = p_2;
        this.target = addressEditViewModel;
    }

    @Override // Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                // Argument order differs between the branches: animatedDestination takes the
                // DiComponent before navEntry, while addressEditDestination takes navEntry first.
                return RememberMeNavGraph.animatedDestination((DiComponent) this.target, this.navEntry, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
            default:
                return AddressEditNavigation.addressEditDestination(this.navEntry, (AddressEditViewModel) this.target, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
        }
    }

    /**
     * Takes its parameters in the reverse order of the other constructor, with the DiComponent
     * first.
     */
    public DelegatingFunction4(DiComponent diComponent, P_2 p_2) {
        this.kind = 0;
        this.target = diComponent;
        this.navEntry = p_2;
    }
}
