package com.peldalio.sdk.android.googlePay

import com.peldalio.sdk.android.model.IntentDetails
import com.peldalio.sdk.android.model.receipt.NativePayReceipt

/**
 * A callback to be used with [rememberGooglePayLauncher] to handle the result.
 */
interface GooglePayResultCallback {
    /**
     * Called with the intent details once the Google Pay receipt is submitted for a payment intent.
     */
    fun onResult(result: IntentDetails) {}

    /**
     * Called with the Google Pay receipt when no payment intent is given.
     */
    fun onResult(result: NativePayReceipt) {}

    /**
     * Called when the user cancels the Google Pay sheet.
     */
    fun onCancel() {}

    /**
     * Called when an error occurs.
     */
    fun onError(throwable: Throwable) {}
}
