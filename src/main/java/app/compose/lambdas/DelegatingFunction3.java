/*
 * Wraps four captured values and a kind into a Function3 that Compose calls with a scope,
 * back-stack entry or callback, then a Composer and an Integer, and forwards them to one of five
 * content functions. The general constructor fills target, value, viewModel and diComponent in
 * argument order, and the second constructor is dedicated to kind 3. The slot names do not reflect
 * what each kind stores, so invoke casts them per branch.
 */
package app.compose.lambdas;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.P_2;

import com.garvatro.address.model.State;
import com.garvatro.address.ui.state.StatePickerViewModel;
import com.garvatro.components.address.StatePickerScreen;
import com.garvatro.components.interfaces.model.contact.Country;
import com.garvatro.components.rememberme.RememberMeNavGraph;
import com.garvatro.components.rememberme.di.DiComponent;
import com.garvatro.components.rememberme.RememberMeWebSheet;
import com.garvatro.components.rememberme.webview.BottomSheetWebViewState;
import com.garvatro.components.ui.country.CountryPickerContentViewKt;
import com.garvatro.components.ui.country.CountryPickerViewModel;
import com.garvatro.components.ui.model.CountryPickerType;
import com.garvatro.components.ui.model.CountryPickerViewState;
import com.garvatro.components.ui.model.TopAppBarViewStyle;
import com.garvatro.components.ui.view.ScreenHeaderViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelegatingFunction3 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    // Chooses which call invoke() forwards to; the captured values below are typed per kind.
    public final int kind;

    public final Object target;
    public final Object viewModel;
    public final Object value;
    public final Object diComponent;

    /**
     * obj goes to target, obj2 to value, obj3 to viewModel and obj4 to diComponent. The kind
     * passed in must match the types that the chosen branch in invoke casts these slots to.
     */
    public DelegatingFunction3(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.target = obj;
        this.value = obj2;
        this.viewModel = obj3;
        this.diComponent = obj4;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // Two different State types appear here. In this branch target is a Compose
                // runtime State, while case 3 also uses the address model State.
                return RememberMeNavGraph.countryPickerDestination((androidx.compose.runtime.State) this.target, (CountryPickerViewModel) this.value, (P_2) this.viewModel, (DiComponent) this.diComponent, (NavBackStackEntry) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return RememberMeWebSheet.sheetContent((String) this.target, (Function0) this.value, (BottomSheetWebViewState) this.viewModel, (Context) this.diComponent, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                // Cases 2 and default pass obj3 still boxed as an Integer. The other branches
                // unbox it, so only they throw NullPointerException when it is null.
                return ScreenHeaderViewKt.headerRowContent((ImageVector) this.target, (Function0) this.value, (String) this.viewModel, (TopAppBarViewStyle) this.diComponent, (RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 3:
                // Here the first invoke argument is a Function0, not a scope. target is read last,
                // after the three values set by the dedicated constructor.
                return StatePickerScreen.statePickerContent((StatePickerViewModel) this.value, (State) this.viewModel, (Function1) this.diComponent, (androidx.compose.runtime.State) this.target, (Function0) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return CountryPickerContentViewKt.countryRowContent((Country) this.target, (CountryPickerType) this.value, (Function1) this.viewModel, (CountryPickerViewState) this.diComponent, (Country) obj, (Composer) obj2, (Integer) obj3);
        }
    }

    /**
     * Stores state2 in target and the view model in value, the slots case 3 reads. This is
     * equivalent to calling the general constructor with (state2, statePickerViewModel, state,
     * function1, 3).
     */
    public DelegatingFunction3(StatePickerViewModel statePickerViewModel, State state, Function1 function1, androidx.compose.runtime.State state2) {
        this.kind = 3;
        this.value = statePickerViewModel;
        this.viewModel = state;
        this.diComponent = function1;
        this.target = state2;
    }
}
