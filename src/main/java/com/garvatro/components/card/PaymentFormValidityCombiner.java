/*
 * Combines five validity flags of the card form into one Boolean. The form counts as valid only
 * when the card number, expiry date and card holder are valid and the form state manager accepts
 * the CVV under its display CVV configuration. invoke copies the five arguments into a new
 * instance bound to the given continuation and runs invokeSuspend on it directly. Each call
 * therefore works on its own copy, and invoke never reads this instance's flags.
 */
package com.garvatro.components.card;

import com.garvatro.components.card.ui.manager.PaymentFormStateManager;

import jc.e_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function6;

public final class PaymentFormValidityCombiner extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public boolean isCardNumberValid;
    public boolean isCardHolderValid;
    public boolean isCvvEntered;
    public boolean isCvvFormatValid;
    public boolean isExpiryDateValid;
    public final PaymentFormStateManager formStateManager;

    public PaymentFormValidityCombiner(PaymentFormStateManager paymentFormStateManager, e_2 continuation) {
        super(6, continuation);
        this.formStateManager = paymentFormStateManager;
    }

    @Override
    public final Object invoke(Object cardNumberValid, Object expiryDateValid, Object cardHolderValid, Object cvvEntered, Object cvvFormatValid, Object continuation) {
        boolean cardNumberValidValue = (Boolean) cardNumberValid;
        boolean expiryDateValidValue = (Boolean) expiryDateValid;
        boolean cardHolderValidValue = (Boolean) cardHolderValid;
        boolean cvvEnteredValue = (Boolean) cvvEntered;
        boolean cvvFormatValidValue = (Boolean) cvvFormatValid;
        e_2 completion = e_2.of((kotlin.coroutines.Continuation) continuation);
        PaymentFormValidityCombiner paymentFormValidityCombiner = new PaymentFormValidityCombiner(this.formStateManager, completion);
        paymentFormValidityCombiner.isCardNumberValid = cardNumberValidValue;
        paymentFormValidityCombiner.isExpiryDateValid = expiryDateValidValue;
        paymentFormValidityCombiner.isCardHolderValid = cardHolderValidValue;
        paymentFormValidityCombiner.isCvvEntered = cvvEnteredValue;
        paymentFormValidityCombiner.isCvvFormatValid = cvvFormatValidValue;
        return paymentFormValidityCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean cardNumberValid = this.isCardNumberValid;
        boolean expiryDateValid = this.isExpiryDateValid;
        boolean cardHolderValid = this.isCardHolderValid;
        boolean cvvEntered = this.isCvvEntered;
        boolean cvvFormatValid = this.isCvvFormatValid;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as obj is rethrown here before any flag is used.
        ResultKt.throwOnFailure(obj);
        PaymentFormStateManager formStateManager = this.formStateManager;
        boolean cvvAccepted = formStateManager.isCvvAccepted(cvvEntered, cvvFormatValid, formStateManager.getDisplayCvvConfiguration());
        // Example: with the three field flags true but isCvvAccepted returning false, the result
        // is false.
        return cardNumberValid && expiryDateValid && cardHolderValid && cvvAccepted;
    }
}
