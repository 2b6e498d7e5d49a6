package com.peldalio.sdk.android.core

import com.peldalio.sdk.android.common.DefaultPeldaLioSDK

/**
 * Entry point of the SDK for the host app.
 */
object PeldaLioSDKBuilder {
    fun build(): PeldaLioSDK = DefaultPeldaLioSDK()
}
