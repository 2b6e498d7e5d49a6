/*
 * Models one billing input field decoded from network JSON, with each property bound to its JSON
 * key through @SerialName, and Parcelable so it can be passed between Android components.
 */
package com.peldalio.shared.datasource.network.model.payment.billingfields

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only value is a var, so it can change in place; note that optionsMap reads the "options" key
 * while optionsList reads "optionsList".
 */
@Serializable
@Parcelize
data class InputField(
    @SerialName("type")
    val type: InputFieldType,
    @SerialName("name")
    val name: String?,
    @SerialName("value")
    var value: String?,
    @SerialName("label")
    val label: String?,
    @SerialName("max_length")
    val maxLength: Int?,
    @SerialName("is_required")
    val isRequired: Boolean,
    @SerialName("optionsList")
    val optionsList: List<OptionItem>?,
    @SerialName("options")
    val optionsMap: Map<String, List<OptionItem>>?,
    @SerialName("hint")
    val hint: String?,
    @SerialName("min_length")
    val minLength: Int?,
    @SerialName("read_only")
    val readOnly: Boolean,
    @SerialName("depends_on")
    val dependsOn: String?
) : Parcelable
