/*
 * Acts as a no-argument function whose result is chosen by an index fixed at construction: invoke
 * maps each index from 0 to 28 to one static provider call, or to Unit.INSTANCE for 12, and sends
 * every other index to RippleThemeKt.a. One class thus serves as many separate Function0
 * instances, and since its only state is the int index, an instance can be invoked any number of
 * times.
 */
package compose;

import compose.internals.ProviderLambdas.TransitionKt;
import compose.internals.ProviderLambdas.ReceiveContentConfigurationKt;
import compose.internals.ProviderLambdas.ContextMenuArea_androidKt;
import compose.internals.ProviderLambdas.TextContextMenuProviderKt;
import compose.internals.ProviderLambdas.PlatformSelectionBehaviors_androidKt;
import compose.internals.ProviderLambdas.SelectionContainerKt;
import compose.internals.ProviderLambdas.SelectionRegistrarKt;
import compose.internals.ProviderLambdas.TextSelectionColorsKt;
import compose.internals.ProviderLambdas.RippleThemeKt;

import compose.internals.ProviderLambdas.ComposableSingletons$AddressEditScreenKt;
import compose.internals.ProviderLambdas.Screen;
import compose.internals.ProviderLambdas.ComposableSingletons$StatePickerFieldViewKt;
import compose.internals.ProviderLambdas.StatePickerViewModel;
import compose.internals.ProviderLambdas.ContactDataUtilsKt;
import compose.internals.ProviderLambdas.CardComponent;
import compose.internals.ProviderLambdas.PaymentOperationManager;
import compose.internals.ProviderLambdas.InternalButtonViewKt;
import compose.internals.ProviderLambdas.ScreenHeaderViewKt;
import compose.internals.ProviderLambdas.PhoneFieldViewKt;
import compose.internals.ProviderLambdas.WalletComponentFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderFunction0 implements Function0 {

    /**
     * No range check is done; a negative index or one above 28 is not rejected but takes the
     * default branch, e.g. index 29 and index -1 both call RippleThemeKt.a.
     */
    public final int index;

    public ProviderFunction0(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Cases are grouped by the class they call: 5 to 7 use
        // ComposableSingletons$AddressEditScreenKt, 8 to 11 use Screen and its nested AddressEdit,
        // CountryPicker and StatePicker, 14 to 16 use StatePickerViewModel, and 23 and 24 use
        // TextContextMenuProviderKt.
        switch (index) {
            case 0:
                // Each index is a fixed call site, so adding a case at the end shifts nothing, but
                // renumbering existing cases changes what every holder of that index receives.
                return InternalButtonViewKt.a();
            case 1:
                return ScreenHeaderViewKt.e();
            case 2:
                return ScreenHeaderViewKt.b();
            case 3:
                return PhoneFieldViewKt.b();
            case 4:
                return WalletComponentFactory.b();
            case 5:
                return ComposableSingletons$AddressEditScreenKt.g();
            case 6:
                return ComposableSingletons$AddressEditScreenKt.d();
            case 7:
                return ComposableSingletons$AddressEditScreenKt.h();
            case 8:
                return Screen.c();
            case 9:
                return Screen.AddressEdit.d();
            case 10:
                return Screen.CountryPicker.d();
            case 11:
                return Screen.StatePicker.d();
            case 12:
                // Index 12 needs no provider call and returns the shared Unit value directly.
                return Unit.INSTANCE;
            case 13:
                return ComposableSingletons$StatePickerFieldViewKt.c();
            case 14:
                return StatePickerViewModel.d();
            case 15:
                return StatePickerViewModel.g();
            case 16:
                return StatePickerViewModel.f();
            case 17:
                return ContactDataUtilsKt.a();
            case 18:
                return CardComponent.b();
            case 19:
                return PaymentOperationManager.b();
            case 20:
                return TransitionKt.d();
            case 21:
                return ReceiveContentConfigurationKt.a();
            case 22:
                return ContextMenuArea_androidKt.a();
            case 23:
                return TextContextMenuProviderKt.a();
            case 24:
                return TextContextMenuProviderKt.b();
            case 25:
                return PlatformSelectionBehaviors_androidKt.b();
            case 26:
                return SelectionContainerKt.b();
            case 27:
                return SelectionRegistrarKt.a();
            case 28:
                return TextSelectionColorsKt.a();
            default:
                return RippleThemeKt.a();
        }
    }
}
