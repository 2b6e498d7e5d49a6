/*
 * Turns a one-argument callback into one of two navigation calls, each given the captured
 * navEntry. The kind value, set at construction, picks the call, and invoke casts its argument to
 * the type that call expects.
 */
package app.compose.lambdas;

import androidx.navigation.P_2;

import com.garvatro.components.address.CountryPickerHost;
import com.garvatro.components.rememberme.RememberMeNavGraph;
import com.garvatro.components.ui.model.CountryPickerType;

import kotlin.jvm.functions.Function1;

public final class DelegatingFunction1 implements Function1 {
    // Chooses which call invoke() forwards to.
    public final int kind;
    public final P_2 navEntry;

    public DelegatingFunction1(P_2 p_2, int i) {
        this.kind = i;
        this.navEntry = p_2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects a String argument; any other kind expects a CountryPickerType. A
        // mismatched argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                return RememberMeNavGraph.navigateTo(this.navEntry, (String) obj);
            default:
                return CountryPickerHost.openCountryPicker(this.navEntry, (CountryPickerType) obj);
        }
    }
}
