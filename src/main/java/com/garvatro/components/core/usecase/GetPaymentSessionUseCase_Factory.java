/*
 * Dagger factory for GetPaymentSessionUseCase, built from a dispatcher provider and a payment
 * repository provider. Each get() reads both providers and passes the cast values to
 * newInstance(), so every call yields a new use case.
 */
package com.garvatro.components.core.usecase;

import runtime.Dispatcher;

import com.garvatro.components.core.domain.repository.PaymentRepository;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class GetPaymentSessionUseCase_Factory implements Factory {
    private final Provider dispatcher;
    private final Provider paymentRepository;

    /**
     * Both arguments share the Provider type, so swapping them still compiles. The mistake
     * only shows at get() as a ClassCastException.
     */
    public GetPaymentSessionUseCase_Factory(Provider dispatcher, Provider paymentRepository) {
        this.dispatcher = dispatcher;
        this.paymentRepository = paymentRepository;
    }

    public static GetPaymentSessionUseCase_Factory create(Provider dispatcher, Provider paymentRepository) {
        return new GetPaymentSessionUseCase_Factory(dispatcher, paymentRepository);
    }

    /**
     * Typed entry point that takes resolved dependencies and skips the providers entirely.
     */
    public static GetPaymentSessionUseCase newInstance(Dispatcher dispatcher, PaymentRepository paymentRepository) {
        return new GetPaymentSessionUseCase(dispatcher, paymentRepository);
    }

    @Override
    public final GetPaymentSessionUseCase get() {
        // The dispatcher is read before the repository, and both stay untyped until the casts
        // inside the newInstance call.
        Object obj = this.dispatcher.get();
        Object obj2 = this.paymentRepository.get();
        return newInstance((Dispatcher) obj, (PaymentRepository) obj2);
    }
}
