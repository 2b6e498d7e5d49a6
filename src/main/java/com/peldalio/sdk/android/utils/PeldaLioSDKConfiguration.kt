/*
 * Holds one process-wide Google Pay config, starting from its default and reassignable.
 */
package com.peldalio.sdk.android.utils

import com.peldalio.sdk.android.googlePay.NativeGooglePayConfig

internal object PeldaLioSDKConfiguration {
    var googlePayConfig: NativeGooglePayConfig = NativeGooglePayConfig.default()
}
