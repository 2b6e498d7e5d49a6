package com.peldalio.sdk.android.model.embed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * How the embedded form draws its inputs and buttons; both parts are optional.
 */
@Parcelize
@Serializable
data class EmbedStyle(
    val input: EmbedInputStyle? = null,
    val button: EmbedButtonStyle? = null,
) : Parcelable
