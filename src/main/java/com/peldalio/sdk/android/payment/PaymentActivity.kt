/*
 * Hosts the payment screen. onCreate reads the intent id, URL, URL-rendering flag and embed style
 * from the launching Intent and passes them to PaymentScreen. PaymentScreen's onResult sets
 * RESULT_OK with the details under RESULT and then leaves the activity.
 */
package com.peldalio.sdk.android.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.peldalio.sdk.android.di.PeldaLioSdkKoinComponent
import com.peldalio.sdk.android.model.IntentDetails
import com.peldalio.sdk.android.model.embed.EmbedStyle
import com.peldalio.sdk.android.utils.extensions.getParcelableExtraOrNull

/**
 * Shows a payment intent. Started through IntentContract, it returns the intent's details under
 * the "RESULT" extra with RESULT_OK once the intent is done.
 */
internal class PaymentActivity : AppCompatActivity(), PeldaLioSdkKoinComponent {

    private fun setResult(intentDetails: IntentDetails) {
        setResult(Activity.RESULT_OK, Intent().putExtra("RESULT", intentDetails))
        // Leaves through the back dispatcher after the result is set. If no back callback is
        // enabled, this finishes the activity, so the caller receives the result.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intentId = intent.extras?.getString("INTENT_ID")
        val url = intent.extras?.getString("URL")
        // This is null when the Intent carries no extras at all, and false when extras exist
        // without the key.
        val isUrlRendering = intent.extras?.getBoolean("IS_URL_RENDERING", false)
        val embedStyle = intent.getParcelableExtraOrNull<EmbedStyle>("EMBED_STYLE")
        setContent {
            PaymentScreen(
                intentId = intentId,
                url = url,
                isUrlRendering = isUrlRendering,
                embedStyle = embedStyle,
                onResult = ::setResult,
            )
        }
    }
}
