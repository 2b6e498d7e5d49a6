/*
 * Lists how a payment page is rendered; each constant carries the same wire string that
 * serialization uses and that from matches against.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
enum class RenderStrategy(val strategy: String) : Parcelable {
    @SerialName("iframe")
    IFRAME("iframe"),

    @SerialName("popup_iframe")
    POPUP_IFRAME("popup_iframe"),

    @SerialName("redirect")
    REDIRECT("redirect"),

    @SerialName("none")
    NONE("none");

    companion object {
        fun from(strategy: String): RenderStrategy {
            // Case is ignored, so "IFrame" gives IFRAME; any unknown string falls back to NONE
            // instead of throwing.
            return entries.firstOrNull { it.strategy.lowercase() == strategy.lowercase() } ?: NONE
        }
    }
}
