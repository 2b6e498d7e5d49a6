/*
 * Runs the payout flow. It reads the intent id, URL, URL-rendering flag and embed style from the
 * launching intent's extras and passes them to PayoutScreen. When the screen reports a PayoutData,
 * the activity stores its intent-details form under "RESULT" with RESULT_OK and then closes.
 */
package com.peldalio.sdk.android.payout

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.peldalio.sdk.android.di.PeldaLioSdkKoinComponent
import com.peldalio.sdk.android.model.embed.EmbedStyle
import com.peldalio.sdk.android.model.toIntentDetails
import com.peldalio.shared.datasource.network.model.payout.PayoutData

internal class PayoutActivity : AppCompatActivity(), PeldaLioSdkKoinComponent {
    private fun setResult(payoutData: PayoutData) {
        val intent = Intent()
        intent.putExtra("RESULT", payoutData.toIntentDetails())
        // The result is set before the back press so that it is already in place when the activity
        // closes.
        setResult(Activity.RESULT_OK, intent)
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val payoutIntentId = intent.extras?.getString("INTENT_ID")
        val urlToRender = intent.extras?.getString("URL")
        // This is null when the intent has no extras at all. It is false when extras exist but
        // have no "IS_URL_RENDERING" key.
        val isUrlRendering = intent.extras?.getBoolean("IS_URL_RENDERING", false)
        // API 33 and later use the typed getParcelable, and older versions use the deprecated
        // untyped call. The safe cast turns a value that is missing or not an EmbedStyle into
        // null.
        val embedStyle =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.extras?.getParcelable("EMBED_STYLE", EmbedStyle::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.extras?.getParcelable<Parcelable>("EMBED_STYLE")
            } as? EmbedStyle

        setContent {
            PayoutScreen(
                onResult = ::setResult,
                intentId = payoutIntentId,
                url = urlToRender,
                isUrlRendering = isUrlRendering,
                embedStyle = embedStyle,
            )
        }
    }
}
