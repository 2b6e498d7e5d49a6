/*
 * Holds the launch input that IntentContract.createIntent copies into Intent extras.
 */
package com.peldalio.sdk.android.core

import android.os.Parcelable
import com.peldalio.sdk.android.common.IntentType
import com.peldalio.sdk.android.model.embed.EmbedStyle
import kotlinx.parcelize.Parcelize

@Parcelize
data class IntentCreationParams(
    val intentId: String,
    val intentType: IntentType,
    val embedStyle: EmbedStyle?,
    val url: String? = null,
    val isUrlRendering: Boolean? = false,
) : Parcelable
