/*
 * One Function2 class stands in for many recompose lambdas. invoke takes a Composer and a boxed
 * Integer, and calls the function that kind selects. Every branch passes the stored value first,
 * then the composer, then the unboxed integer. Kinds 0 to 9 reach OTPViewKt, kinds 10 to 20 reach
 * functions in other files, and any other kind reaches InternalTextLabelViewKt. The target's
 * return value is passed back unchanged.
 */
package com.garvatro.components.kmp.rememberme.view.otp;

import androidx.compose.runtime.Composer;

import com.garvatro.components.card.ui.CardPaymentViewKt;
import com.garvatro.components.card.ui.component.address.AddressViewKt;
import com.garvatro.components.card.ui.component.cardholdername.CardHolderNameViewKt;
import com.garvatro.components.card.ui.component.cvv.CVVViewKt;
import com.garvatro.components.card.ui.component.paybutton.PayButtonViewKt;
import com.garvatro.components.core.ui.FlowComponentViewKt;
import com.garvatro.components.core.ui.content.FlowComponentItemViewKt;
import com.garvatro.components.core.ui.content.PaymentComponentHeaderViewKt;
import com.garvatro.components.core.ui.views.InternalRadioButtonViewKt;
import com.garvatro.components.core.ui.views.InternalTextLabelViewKt;
import com.garvatro.components.ui.country.CountryListItemViewKt;

import org.jetbrains.compose.resources.AndroidContextProviderKt;

import kotlin.jvm.functions.Function2;

public final class OtpComposableAction implements Function2<Object, Object, Object> {
    public final int kind;
    public final int value;

    /**
     * The constructor takes (value, kind), the reverse of the field order. Example: new
     * OtpComposableAction(5, 3) followed by invoke(composer, 7) calls recomposeOtpCodeField(5,
     * composer, 7).
     */
    public OtpComposableAction(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int actionKind = this.kind;
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException when obj2 is null, and ClassCastException when obj2
        // is not an Integer.
        int intValue = ((Integer) obj2).intValue();
        // Despite the local name, this is the stored constructor value, not the second argument.
        int changed = this.value;
        switch (actionKind) {
            case 0:
                return OTPViewKt.recomposeOtpView(changed, composer, intValue);
            case 1:
                return OTPViewKt.recomposeOtpHeader(changed, composer, intValue);
            case 2:
                return OTPViewKt.recomposeOtpDescription(changed, composer, intValue);
            case 3:
                return OTPViewKt.recomposeOtpCodeField(changed, composer, intValue);
            case 4:
                return OTPViewKt.recomposeOtpError(changed, composer, intValue);
            case 5:
                return OTPViewKt.recomposeResendCountdown(changed, composer, intValue);
            case 6:
                return OTPViewKt.recomposeResendButton(changed, composer, intValue);
            case 7:
                return OTPViewKt.recomposeMaxRetries(changed, composer, intValue);
            case 8:
                return OTPViewKt.recomposeMaxResends(changed, composer, intValue);
            case 9:
                return OTPViewKt.recomposeDifferentMethod(changed, composer, intValue);
            case 10:
                // Kind 10 is the first branch outside OTPViewKt; the argument order stays the
                // same.
                return CountryListItemViewKt.recomposeCountryListItem(changed, composer, intValue);
            case 11:
                return CardPaymentViewKt.recomposeCardPaymentView(changed, composer, intValue);
            case 12:
                return AddressViewKt.recomposeAddressView(changed, composer, intValue);
            case 13:
                return CardHolderNameViewKt.recomposeCardHolderNameView(changed, composer, intValue);
            case 14:
                return CVVViewKt.recomposeCvvView(changed, composer, intValue);
            case 15:
                return PayButtonViewKt.recomposePayButtonView(changed, composer, intValue);
            case 16:
                return AndroidContextProviderKt.a(changed, composer, intValue);
            case 17:
                return FlowComponentViewKt.recomposeFlowComponentView(changed, composer, intValue);
            case 18:
                return FlowComponentItemViewKt.recomposeFlowComponentItemView(changed, composer, intValue);
            case 19:
                return PaymentComponentHeaderViewKt.recomposePaymentComponentHeaderView(changed, composer, intValue);
            case 20:
                return InternalRadioButtonViewKt.recomposeInternalRadioButtonView(changed, composer, intValue);
            // Catches kind 21 and every value outside 0 to 20, negative values included.
            default:
                return InternalTextLabelViewKt.recomposeInternalTextLabelView(changed, composer, intValue);
        }
    }
}
