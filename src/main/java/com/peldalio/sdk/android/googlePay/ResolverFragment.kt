/*
 * Runs as a headless fragment that starts the Google Pay resolution for a ResolvableApiException
 * and passes the sheet's outcome to a GooglePayCallback. resolvePayment stores the callback and
 * starts the exception's resolution through a launcher registered when the fragment is
 * constructed. The launcher's result is handled by r2, which reports success, cancellation or
 * failure through that stored callback. A result is delivered only if resolvePayment set the
 * callback first.
 */
package com.peldalio.sdk.android.googlePay

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.wallet.PaymentData
import kotlinx.coroutines.launch

internal class ResolverFragment : Fragment() {

    private var callback: GooglePayCallback? = null
    val resolveGooglePayLauncher: ActivityResultLauncher<IntentSenderRequest>

    init {
        // Keeps this fragment instance across configuration changes, so the stored callback
        // survives activity recreation.
        retainInstance = true
        // The launcher is registered at construction because registerForActivityResult must be
        // called before the fragment is created.
        resolveGooglePayLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartIntentSenderForResult()
            ) { result -> r2(this, result) }
    }

    fun resolvePayment(
        resolvableApiException: ResolvableApiException,
        callback: GooglePayCallback
    ) {
        this.callback = callback
        lifecycleScope.launch {
            // Waits until the fragment is at least CREATED before starting the launcher.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                val intentSenderRequest = IntentSenderRequest
                    .Builder(resolvableApiException.resolution)
                    .build()
                resolveGooglePayLauncher.launch(intentSenderRequest)
            }
        }
    }

    companion object {
        /**
         * The Google Pay sheet's answer: the payment data goes to the callback, a cancel as a
         * cancel, and data that can't be read as an error.
         */
        @JvmStatic
        fun r2(fragment: ResolverFragment, result: ActivityResult) {
            // Result codes other than OK and CANCELED reach no callback.
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    // Errors while reading the payment data or delivering it go to onError
                    runCatching {
                        // If the intent or the parsed payment data is null, no callback is called.
                        result.data
                            ?.let { PaymentData.getFromIntent(it) }
                            ?.let { paymentData -> fragment.callback?.onResult(paymentData.toJson()) }
                    }.onFailure { fragment.callback?.onError(it) }
                }

                Activity.RESULT_CANCELED -> fragment.callback?.onCancel()
            }
        }
    }
}
