/*
 * Maps allergen attribute entities to SDK AllergenAttributes. A null entity gives an empty
 * AllergenAttributes, and the list overload converts each element in order.
 */
package com.ixravel.database.entities

import com.ixravel.solosdk.api.models.objects.AllergenAttributes

@SuppressWarnings("all")
fun AllergenAttributesEntity?.toDomain(): AllergenAttributes {
    if (this == null) {
        return AllergenAttributes()
    } else {
        val data = AllergenAttributes().apply {
            name = this@toDomain.name.toDomain()
            icon = this@toDomain.icon.toDomain()
        }
        return data
    }
}

@SuppressWarnings("all")
fun List<AllergenAttributesEntity>.toDomain(): List<AllergenAttributes> {
    return map { it.toDomain() }
}
