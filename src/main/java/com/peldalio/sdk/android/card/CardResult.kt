/*
 * Holds the card intent's outcome in the form handed to the host, which can travel in an Intent as
 * a Parcelable or be encoded with kotlinx.serialization.
 */
package com.peldalio.sdk.android.card

import android.os.Parcelable
import com.peldalio.sdk.android.model.BrandSettings
import com.peldalio.sdk.android.model.toBrandSettings
import com.peldalio.shared.datasource.network.model.card.CardIntentResult
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The card intent's outcome as the host receives it.
 */
@Parcelize
@Serializable
data class CardResult(
    val id: String? = null,
    val status: String? = null,
    val brandSettings: BrandSettings? = null,
) : Parcelable

/**
 * Copies id and status as they are and converts brand settings only when present, leaving them
 * null otherwise.
 */
internal fun CardIntentResult.toCardResult(): CardResult =
    CardResult(id = id, status = status, brandSettings = brandSettings?.toBrandSettings())
