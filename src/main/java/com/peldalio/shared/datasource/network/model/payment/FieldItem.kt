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

/**
 * Null required or readOnly count as false; a null type is resolved as an empty string.
 */
fun FieldItem.toInputField(
    optionsList: List<OptionItem>? = null,
    optionsMap: Map<String, List<OptionItem>>? = null,
    dependsOn: String? = null
): InputField {
    return InputField(
        fieldType = InputFieldType.from(type ?: ""),
        fieldName = fieldName,
        value = value,
        label = label,
        maxLength = maxLength,
        required = required == true,
        optionsList = optionsList,
        optionsMap = optionsMap,
        helpText = helpText,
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

    // Only Select fields look up provider options; all other types convert plainly.
    return when (inputFieldType) {
        InputFieldType.Select -> {
            // Choices sent with the field win over any provider data.
            if (!choices.isNullOrEmpty()) {
                toInputField(
                    optionsList = choices.mapToChoicesList()
                )
            } else {
                val isCashCollection = providerApiName == "paymob_cash_collection"
                if (isCashCollection || providerName == "Cyber Source") {
                    // A null providerExtraData leaves both options null, so the field has nothing
                    // to pick from.
                    val optionsList = providerExtraData?.getStateOptionsFromStateCity()
                    val optionsMap = providerExtraData?.getStateCityOptionMapFromStateCity()
                    // For these providers, state and country get the flat state list. Every other
                    // select field gets a map and depends on the state field's value.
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
                    val stateOptions = providerExtraData?.getStateOptions()
                    val stateCitiesOptions =
                        providerExtraData?.getStateCitiesOptions()
                    val cityAreas = providerExtraData?.getCityAreasOptions()

                    // Fawry chains three levels: state, then city depending on state, then area
                    // depending on city. Other field names get no options.
                    when (fieldName) {
                        "state" -> toInputField(optionsList = stateOptions)
                        "city" -> toInputField(optionsMap = stateCitiesOptions, dependsOn = "state")
                        "area" -> toInputField(optionsMap = cityAreas, dependsOn = "city")
                        else -> toInputField()
                    }
                } else {
                    toInputField()
                }
            }
        }

        else -> toInputField()
    }
}
