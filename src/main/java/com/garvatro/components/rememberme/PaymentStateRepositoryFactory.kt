/*
 * Supplies a PaymentStateRepository whenever one is requested. It takes the
 * MutableStateFlow<PaymentState> from the injected provider and wraps it in the repository.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.data.PaymentStateRepository
import com.garvatro.components.rememberme.di.RepositoryModule
import dagger.internal.Provider
import com.garvatro.components.interfaces.model.PaymentState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Each get call builds a new repository instance around whatever flow the provider returns at that
 * moment.
 */
class PaymentStateRepositoryFactory(
    private val repositoryModule: RepositoryModule,
    private val paymentStateFlowProvider: Provider<MutableStateFlow<PaymentState>>
) : Provider<PaymentStateRepository> {

    // The module's provider simply wraps the payment state flow in a repository.
    override fun get(): PaymentStateRepository = PaymentStateRepository(paymentStateFlowProvider.get())
}
