/*
 * Keeps one Koin application for the SDK. init loads peldaLioModule and starts it, and the getters
 * resolve the shared payment module and card collector from that container each time they are
 * read.
 */
package com.peldalio.sdk.android.di

import com.peldalio.shared.di.PaymentInformationModule
import com.peldalio.shared.securevault.collectors.CardCollector
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin

internal object PeldaLioKoinApp {

    private val koinApplication = KoinApplication.init()

    private var isStarted = false

    internal fun init() {
        // Once isStarted is set, later init calls return here, so the module is not registered or
        // started twice.
        if (isStarted) {
            return
        }
        koinApplication.modules(listOf(peldaLioModule))
        startKoin(koinApplication)
        isStarted = true
    }

    internal val app get() = koinApplication.koin

    internal val paymentModule get() = koinApplication.koin.get<PaymentInformationModule>()

    internal val sharedCardCollector get() = koinApplication.koin.get<CardCollector>()
}
