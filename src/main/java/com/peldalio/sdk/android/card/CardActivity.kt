/*
 * Runs a card flow. Launch extras supply an intent id and an embed style, which reach the view
 * model as an Init event. CardContent renders the view model's state, and user events flow back
 * through setEvent. A SetResult effect returns an OK result and leaves the screen.
 */
package com.peldalio.sdk.android.card

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.peldalio.sdk.android.di.PeldaLioSdkKoinComponent
import com.peldalio.sdk.android.model.embed.EmbedStyle
import com.peldalio.sdk.android.result.toIntentResult
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardActivity : AppCompatActivity(), PeldaLioSdkKoinComponent {

    private val viewModel: CardActivityViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intentId = intent.extras?.getString("INTENT_ID")
        // On API 33+ the typed getParcelable is used. Older versions use the deprecated untyped
        // call with a safe cast, so a value of another type becomes null.
        val embedStyle =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.extras?.getParcelable("EMBED_STYLE", EmbedStyle::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.extras?.getParcelable<Parcelable>("EMBED_STYLE") as? EmbedStyle
            }
        viewModel.setEvent(CardContract.Event.Init(intentId, embedStyle))

        // Collection runs in lifecycleScope, so it stops when the activity is destroyed.
        viewModel.effect.onEach { effect ->
            when (effect) {
                is CardContract.Effect.SetResult -> {
                    setResult(effect.cardData)
                }
            }
        }.launchIn(lifecycleScope)

        setContent {
            CardContent(
                state = viewModel.viewState.value,
                onEvent = viewModel::setEvent
            )
        }
    }

    private fun setResult(cardStatus: CardStatus) {
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra("RESULT", cardStatus.toIntentResult())
        )
        // Without another registered back callback, this finishes the activity, so the caller gets
        // the RESULT extra.
        onBackPressedDispatcher.onBackPressed()
    }
}
