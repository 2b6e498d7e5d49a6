/*
 * Lists billing input field kinds, each with two spellings: the SerialName used when decoding
 * JSON, and a separate type string that from() matches against.
 */
package com.peldalio.shared.datasource.network.model.payment.billingfields

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
enum class InputFieldType(val type: String): Parcelable {
    @SerialName("text")
    Text("charfield"),

    @SerialName("email")
    Email("emailfield"),

    @SerialName("phone_number")
    PhoneNumber("phonenumberfield"),

    @SerialName("date_field")
    Date("datefield"),

    @SerialName("number_field")
    Number("numberfield"),

    @SerialName("choice_field")
    Select("choicefield"),
    ;

    companion object {
        // Case-insensitive match on the field type; unknown types fall back to Text
        fun from(type: String): InputFieldType {
            // Compares with the type property, not the SerialName, so from("EMAILFIELD") gives
            // Email while from("email") matches nothing and yields Text.
            return InputFieldType.entries.find { it.type.lowercase() == type.lowercase() } ?: Text
        }
    }
}
