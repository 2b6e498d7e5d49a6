/*
 * Converts the custom-field entity to SDK CustomFields, and replaces a null or empty
 * combos-category value with "0"; a null entity gives default CustomFields.
 */
package com.ixravel.database.entities

import com.ixravel.solosdk.api.models.objects.CustomFields

@SuppressWarnings("all")
fun CustomFieldEntity?.toDomain(): CustomFields {
    if (this == null) {
        return CustomFields()
    } else {
        val data = CustomFields().apply {
            setCombosCategory(
                if (this@toDomain.isCombosCategory.isNullOrEmpty()) "0" else this@toDomain.isCombosCategory)
        }
        return data
    }
}
