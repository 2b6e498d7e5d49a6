package com.peldalio.shared.errorhandling

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Classifies errors by their source so consumers can react differently
 * based on whether the error originated from the network, card validation, or an unknown source.
 */
@Serializable
@Parcelize
enum class ErrorType : Parcelable {
    /**
     * The SerialName values are the serialized form; renaming them changes what decoding accepts.
     */
    @SerialName("network")
    NETWORK,

    @SerialName("unknown")
    UNKNOWN,

    @SerialName("card_validation")
    CARD_VALIDATION,

    @SerialName("cancelled")
    CANCELLED,
}
