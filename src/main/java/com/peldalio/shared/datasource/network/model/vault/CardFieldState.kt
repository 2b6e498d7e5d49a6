package com.peldalio.shared.datasource.network.model.vault

import android.os.Parcelable
import com.peldalio.shared.securevault.fields.FieldType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Represents the state of a payment card field
 * Combines basic field validation state with card-specific information
 */
@Serializable
@Parcelize
data class CardFieldState(
    val isValid: Boolean,
    val errorMessage: String? = null,
    val formattedValue: String,
    val fieldType: FieldType,
    val cardBrand: CardBrand? = null,
    val length: Int? = null
) : Parcelable
