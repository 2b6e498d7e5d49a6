/*
 * Turns a server-described FieldItem into an InputField for the form layer. The provider-aware
 * overload treats only Select fields specially: it uses the field's own choices when present,
 * otherwise it pulls state, city and area options from ProviderExtraData for a few named providers
 * and links dependent dropdowns through dependsOn. Every path ends in the base overload, which
 * copies the scalar properties and attaches whichever options it is given.
 */
package com.peldalio.shared.datasource.network.model.payment

import com.peldalio.shared.datasource.network.model.common.ProviderExtraData
import com.peldalio.shared.datasource.network.model.common.getCityAreasOptions
import com.peldalio.shared.datasource.network.model.common.getStateCitiesOptions
import com.peldalio.shared.datasource.network.model.common.getStateCityOptionMapFromStateCity
import com.peldalio.shared.datasource.network.model.common.getStateOptions
import com.peldalio.shared.datasource.network.model.common.getStateOptionsFromStateCity
import com.peldalio.shared.datasource.network.model.payment.billingfields.InputField
import com.peldalio.shared.datasource.network.model.payment.billingfields.InputFieldType
import com.peldalio.shared.datasource.network.model.payment.billingfields.OptionItem
import com.peldalio.shared.util.extensions.mapToChoicesList
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Base mapping shared by every path; a null required or readOnly becomes false, and a null type is
 * passed to InputFieldType.from as an empty string. optionsList holds flat choices, while
 * optionsMap holds choices keyed by the value of the field named in dependsOn.
 */
fun FieldItem.toInputField(
    optionsList: List<OptionItem>? = null,
    optionsMap: Map<String, List<OptionItem>>? = null,
    dependsOn: String? = null
): InputField {
    return InputField(
        type = InputFieldType.from(type ?: ""),
        name = fieldName,
        value = value,
        label = label,
        maxLength = maxLength,
        isRequired = required == true,
        optionsList = optionsList,
        optionsMap = optionsMap,
        hint = helpText,
        minLength = minLength,
        readOnly = readOnly == true,
        dependsOn = dependsOn
    )
}

fun FieldItem.toInputField(
    providerName: String?,
    providerApiName: String?,
    providerExtraData: ProviderExtraData?
): InputField {
    val inputFieldType = InputFieldType.from(type ?: "")

    return when (inputFieldType) {
        InputFieldType.Select -> {
            // Server-sent choices win over any provider data, so a field with both only ever shows
            // its own choices.
            if (!choices.isNullOrEmpty()) {
                toInputField(
                    optionsList = choices.mapToChoicesList()
                )
            } else {
                // Paymob cash collection and Cyber Source share one scheme: state and country
                // fields get the flat state list, and any other select field gets options keyed by
                // the selected state.
                val isCashCollection = providerApiName == "paymob_cash_collection"
                if (isCashCollection || providerName == "Cyber Source") {
                    val optionsList = providerExtraData?.getStateOptionsFromStateCity()
                    val optionsMap = providerExtraData?.getStateCityOptionMapFromStateCity()
                    if (fieldName == "state" || fieldName == "country") {
                        this.toInputField(
                            optionsList = optionsList
                        )
                    } else {
                        this.toInputField(
                            optionsMap = optionsMap,
                            dependsOn = "state"
                        )
                    }
                } else if (providerName == "Fawry") {
                    // Fawry uses a three-level chain, state to city to area, where each level's
                    // map is keyed by the value chosen at the level above.
                    val stateOptions = providerExtraData?.getStateOptions()
                    val stateCitiesOptions =
                        providerExtraData?.getStateCitiesOptions()
                    val cityAreas = providerExtraData?.getCityAreasOptions()

                    when (fieldName) {
                        "state" -> toInputField(optionsList = stateOptions)
                        "city" -> toInputField(optionsMap = stateCitiesOptions, dependsOn = "state")
                        "area" -> toInputField(optionsMap = cityAreas, dependsOn = "city")
                        else -> toInputField()
                    }
                } else {
                    // Other providers without choices get a select with neither a list nor a map.
                    toInputField()
                }
            }
        }

        else -> toInputField()
    }
}

/**
 * A billing or shipping field as the server describes it; choices come as [value, label] pairs.
 */
@Serializable
@Parcelize
data class FieldItem(
    val type: String? = null,
    @SerialName("field_name")
    val fieldName: String? = null,
    val value: String? = null,
    val label: String? = null,
    @SerialName("max_length")
    val maxLength: Int? = null,
    @SerialName("min_length")
    val minLength: Int? = null,
    val required: Boolean? = null,
    @SerialName("read_only")
    val readOnly: Boolean? = null,
    @SerialName("help_text")
    val helpText: String? = null,
    val choices: List<List<String>>? = null,
) : Parcelable
