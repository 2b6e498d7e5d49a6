/*
 * Launches the payment or payout activity from IntentCreationParams and turns its reply into an
 * IntentDetails. createIntent picks the activity class by intent type and copies the params into
 * string-keyed extras. parseResult reads a parcelable stored under RESULT. The launched activity
 * has to read these keys and return its result under RESULT for parseResult to succeed. Each step
 * is logged through DefaultLogManager.
 */
package com.peldalio.sdk.android.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.peldalio.sdk.android.common.IntentType
import com.peldalio.sdk.android.model.IntentDetails
import com.peldalio.sdk.android.payment.PaymentActivity
import com.peldalio.sdk.android.payout.PayoutActivity
import com.peldalio.shared.util.DefaultLogManager

internal class IntentContract : ActivityResultContract<IntentCreationParams, IntentDetails?>() {

    private fun getActivityClass(intentType: IntentType): Class<out Activity> {
        return when (intentType) {
            IntentType.Payment -> {
                DefaultLogManager.info("IntentType is Payment, using PaymentActivity")
                PaymentActivity::class.java
            }
            IntentType.Payout -> {
                DefaultLogManager.info("IntentType is Payout, using PayoutActivity")
                PayoutActivity::class.java
            }
        }
    }

    override fun createIntent(context: Context, input: IntentCreationParams): Intent {
        DefaultLogManager.info(
            "Creating android intent for intentId: ${input.intentId}" +
                " with type: ${input.intentType}",
        )
        val activityClass = getActivityClass(input.intentType)
        Intent(context, activityClass).apply {
            putExtra("URL", input.url)
            putExtra("IS_URL_RENDERING", input.isUrlRendering)
            putExtra("INTENT_ID", input.intentId)
            // EMBED_STYLE is put only when embedStyle is non-null, so the activity finds the extra
            // absent rather than null.
            input.embedStyle?.let {
                putExtra("EMBED_STYLE", it)
            }
            this
        }.also {
            DefaultLogManager.info(
                "Successfully created android intent for class:" +
                    " ${activityClass.simpleName}",
            )
            // This return inside also exits createIntent with the built Intent.
            return it
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): IntentDetails? {
        DefaultLogManager.info("Parsing result with resultCode: $resultCode")
        // The type-safe getParcelable overload exists from API 33; older releases need the generic
        // form.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.extras?.getParcelable(
                "RESULT",
                IntentDetails::class.java,
            )
        } else {
            intent?.extras?.getParcelable<IntentDetails>("RESULT")
        }

        // Null comes back both for a non-OK code such as RESULT_CANCELED and for an OK reply
        // lacking a RESULT extra, so callers cannot tell these cases apart.
        return if (resultCode == Activity.RESULT_OK && result != null) {
            DefaultLogManager.info("Result parsed successfully")
            result
        } else {
            DefaultLogManager.warning("Failed to parse result or result not OK")
            null
        }
    }
}
