package com.peldalio.sdk.android.googlePay

/**
 * Outcome of the Google Pay sheet: the payment data as JSON, an error, or a cancel.
 */
interface GooglePayCallback {
    fun onResult(receipt: String)
    fun onError(throwable: Throwable)
    fun onCancel()
}
