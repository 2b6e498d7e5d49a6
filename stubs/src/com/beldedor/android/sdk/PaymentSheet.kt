// Stand-in for the Beldedor payment SDK, which is not served: a card sheet that sends the payment to the service the config names (reached through the backend setting).
package com.beldedor.android.sdk

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import com.beldedor.android.sdk.ui.PaymentSheetActivity
import kotlinx.parcelize.Parcelize

/** A payment to make: amount in the currency's minor units. */
@Parcelize
data class PaymentConfig(
    val amount: Int,
    val currency: String,
    val description: String,
    val apiKey: String,
    val baseUrl: String = "https://api.beldedor.com",
    val metadata: Map<String, String>? = null,
) : Parcelable

@Parcelize
data class Payment(
    val id: String,
    val status: String,
    val amount: Int,
    val currency: String,
    val description: String?,
    val message: String?,
    val transactionUrl: String? = null,
) : Parcelable

@Parcelize
data class Token(val id: String, val status: String) : Parcelable

@Parcelize
data class PaymentSheetError(val message: String?) : Parcelable

sealed class PaymentResult : Parcelable {
    @Parcelize
    data class Completed(val payment: Payment) : PaymentResult()

    @Parcelize
    data class CompletedToken(val token: Token) : PaymentResult()

    @Parcelize
    data class Failed(val error: PaymentSheetError) : PaymentResult()

    @Parcelize
    data object Canceled : PaymentResult()
}

interface PaymentSheetResultCallback {
    fun onResult(result: PaymentResult)
}

/** Shows the card sheet for the config; the outcome goes to the callback. */
class PaymentSheet(
    activity: ComponentActivity,
    private val callback: PaymentSheetResultCallback,
    private val config: PaymentConfig,
) {
    private val launcher = activity.registerForActivityResult(Contract()) { result -> a(this, result) }

    fun present() {
        launcher.launch(config)
    }

    internal class Contract : ActivityResultContract<PaymentConfig, PaymentResult>() {
        override fun createIntent(context: Context, input: PaymentConfig): Intent =
            Intent(context, PaymentSheetActivity::class.java).putExtra(PaymentSheetActivity.EXTRA_CONFIG, input)

        @Suppress("DEPRECATION")
        override fun parseResult(resultCode: Int, intent: Intent?): PaymentResult =
            intent?.getParcelableExtra(PaymentSheetActivity.EXTRA_RESULT) ?: PaymentResult.Canceled
    }

    companion object {
        @JvmStatic
        fun a(sheet: PaymentSheet, result: PaymentResult) {
            sheet.callback.onResult(result)
        }
    }
}
