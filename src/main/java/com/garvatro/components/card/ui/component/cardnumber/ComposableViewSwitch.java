/*
 * Stands in for a composable lambda and draws one checkout component chosen by an integer. The
 * constructor captures an Injector, a tag, a changed flag and the viewType. invoke is later called
 * with a Composer and an int, and passes all five values to one of eight component entry
 * functions. Values 0 to 6 each select a specific view. Any other value, negative ones included,
 * falls through to the pay button.
 */
package com.garvatro.components.card.ui.component.cardnumber;

import androidx.compose.runtime.Composer;

import com.garvatro.components.card.di.base.Injector;
import com.garvatro.components.card.ui.component.address.AddressViewKt;
import com.garvatro.components.card.ui.component.cardholdername.CardHolderNameViewKt;
import com.garvatro.components.card.ui.component.cvv.CVVViewKt;
import com.garvatro.components.card.ui.component.errorlabel.ErrorLabelViewKt;
import com.garvatro.components.card.ui.component.expirydate.ExpiryDateViewKt;
import com.garvatro.components.card.ui.component.paybutton.PayButtonViewKt;
import com.garvatro.components.card.ui.component.savecard.SaveCardContainerViewKt;

import kotlin.jvm.functions.Function2;

// Dispatches to the component view selected by viewType.
public final class ComposableViewSwitch implements Function2<Object, Object, Object> {
    public final Injector injector;
    public final String tag;
    /**
     * Captured when the switch is built, as opposed to the int that invoke receives on each call.
     * Both are passed on.
     */
    public final int changed;
    public final int viewType;

    public ComposableViewSwitch(Injector injector, String tag, int changed, int viewType) {
        this.viewType = viewType;
        this.injector = injector;
        this.tag = tag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.viewType;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return CardNumberViewKt.invokeCardNumberComponent(this.injector, this.tag, this.changed, composer, intValue);
            case 1:
                return ExpiryDateViewKt.invokeExpiryDateComponent(this.injector, this.tag, this.changed, composer, intValue);
            case 2:
                return SaveCardContainerViewKt.invokeSaveCardContainerComponent(this.injector, this.tag, this.changed, composer, intValue);
            case 3:
                return AddressViewKt.invokeAddressComponent(this.injector, this.tag, this.changed, composer, intValue);
            case 4:
                return CardHolderNameViewKt.invokeCardHolderNameComponent(this.injector, this.tag, this.changed, composer, intValue);
            case 5:
                return CVVViewKt.invokeCvvComponent(this.injector, this.tag, this.changed, composer, intValue);
            case 6:
                return ErrorLabelViewKt.invokeErrorLabelComponent(this.injector, this.tag, this.changed, composer, intValue);
            // Catches every value outside 0 to 6. For example, viewType 7 or -1 both draw the pay
            // button.
            default:
                return PayButtonViewKt.invokePayButtonComponent(this.injector, this.tag, this.changed, composer, intValue);
        }
    }
}
