/*
 * Request bodies for creating a challenge; each serializable subclass carries the merchant plus
 * its own fields and fixes challengeType to a constant string for its kind.
 */
package com.garvatro.components.kmp.rememberme.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed class CreateChallengeRequest {

    /**
     * Overridden in every subclass by a constant, so a caller can branch on it without a type
     * check.
     */
    abstract val challengeType: String
    abstract val merchant: String

    @Serializable
    data class Email(
        override val merchant: String,
        val email: String
    ) : CreateChallengeRequest() {
        /**
         * Serialized under the name type, not challengeType.
         */
        @SerialName("type")
        override val challengeType = "email"
    }

    @Serializable
    data class Phone(
        override val merchant: String,
        val phone: String,
        @SerialName("country_code")
        val countryCode: String
    ) : CreateChallengeRequest() {
        @SerialName("type")
        override val challengeType = "phone"
    }

    /**
     * Same fields as Phone; only the type constant, whatsapp, tells the two apart.
     */
    @Serializable
    data class WhatsApp(
        override val merchant: String,
        val phone: String,
        @SerialName("country_code")
        val countryCode: String
    ) : CreateChallengeRequest() {
        @SerialName("type")
        override val challengeType = "whatsapp"
    }

    @Serializable
    data class Hint(
        override val merchant: String,
        val hint: String,
        val ordinal: Int
    ) : CreateChallengeRequest() {
        @SerialName("type")
        override val challengeType = "hint"
    }
}
