package com.peldalio.shared.datasource.network.model.vault

import android.os.Parcelable
import com.peldalio.shared.securevault.fields.FieldType
import kotlinx.parcelize.Parcelize

/**
 * The card form's state: valid only when every field state is.
 */
@Parcelize
data class CardFormState(
    val isValid: Boolean,
    val fieldListState: Map<FieldType, CardFieldState>,
) : Parcelable
