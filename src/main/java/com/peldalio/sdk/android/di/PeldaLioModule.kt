/*
 * Builds a Koin module: one network module and one payment-information module are created when
 * this block runs and registered as singletons, and each of the three activity view models
 * receives that same payment-information instance.
 */
package com.peldalio.sdk.android.di

import com.peldalio.sdk.android.card.CardActivityViewModel
import com.peldalio.sdk.android.payment.PaymentActivityViewModel
import com.peldalio.sdk.android.payout.PayoutActivityViewModel
import com.peldalio.sdk.android.utils.EnvironmentConstants
import com.peldalio.shared.di.NetworkModule
import com.peldalio.shared.di.PaymentInformationModule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val peldaLioModule = module {
    // Debug mode follows the configured environment.
    val networkModule = NetworkModule(
        EnvironmentConstants.ENVIRONMENT,
        EnvironmentConstants.ENVIRONMENT.debuggable,
        "3.0.4"
    )
    val paymentInformationModule = PaymentInformationModule(networkModule)
    // Network Module
    single { networkModule }

    // Payment Information Module
    single { paymentInformationModule }

    // View Model
    viewModel { CardActivityViewModel(get<PaymentInformationModule>()) }
    viewModel { PaymentActivityViewModel(get<PaymentInformationModule>()) }
    viewModel { PayoutActivityViewModel(get<PaymentInformationModule>()) }

    // Registers the shared instance's card collector, so every injection gets the same object.
    single { paymentInformationModule.cardCollector }
}
