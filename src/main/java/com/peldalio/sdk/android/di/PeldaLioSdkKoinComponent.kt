package com.peldalio.sdk.android.di

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * The SDK's screens resolve their view models from the SDK's own Koin application.
 */
interface PeldaLioSdkKoinComponent : KoinComponent {
    override fun getKoin(): Koin {
        PeldaLioKoinApp.init()
        return PeldaLioKoinApp.app
    }
}
