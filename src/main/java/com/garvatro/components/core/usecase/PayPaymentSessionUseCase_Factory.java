/*
 * Dagger factory for PayPaymentSessionUseCase, mirroring the get-session factory: it has the same
 * two providers, and every get() resolves them afresh and builds a new use case through
 * newInstance().
 */
package com.garvatro.components.core.usecase;

import runtime.Dispatcher;

import com.garvatro.components.core.domain.repository.PaymentRepository;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class PayPaymentSessionUseCase_Factory implements Factory {
    private final Provider dispatcher;
    private final Provider paymentRepository;

    /**
     * Both arguments share the Provider type, so swapping them still compiles. The mistake
     * only shows at get() as a ClassCastException.
     */
    public PayPaymentSessionUseCase_Factory(Provider dispatcher, Provider paymentRepository) {
        this.dispatcher = dispatcher;
        this.paymentRepository = paymentRepository;
    }

    public static PayPaymentSessionUseCase_Factory create(Provider dispatcher, Provider paymentRepository) {
        return new PayPaymentSessionUseCase_Factory(dispatcher, paymentRepository);
    }

    /**
     * Lets callers that already hold a Dispatcher and a PaymentRepository construct the use case
     * directly.
     */
    public static PayPaymentSessionUseCase newInstance(Dispatcher dispatcher, PaymentRepository paymentRepository) {
        return new PayPaymentSessionUseCase(dispatcher, paymentRepository);
    }

    @Override
    public final PayPaymentSessionUseCase get() {
        // The providers are read in the fixed order dispatcher then repository, and no value is
        // cached between calls.
        Object obj = this.dispatcher.get();
        Object obj2 = this.paymentRepository.get();
        return newInstance((Dispatcher) obj, (PaymentRepository) obj2);
    }
}
