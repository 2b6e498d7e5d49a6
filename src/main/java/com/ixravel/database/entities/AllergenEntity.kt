/*
 * Pairs an allergen id with its optional attributes, and converts it to the SDK Allergen through
 * JvmStatic companion extensions; a null entity gives an empty Allergen.
 */
package com.ixravel.database.entities

import com.google.gson.annotations.SerializedName
import com.ixravel.solosdk.api.models.objects.Allergen

data class AllergenEntity(
    @SerializedName("id") var id: String = "",
    @SerializedName("attributes") var attributes: AllergenAttributesEntity? = null
) {
    companion object {
        @JvmStatic
        fun AllergenEntity?.toDomain(): Allergen {
            if (this == null) {
                return Allergen()
            } else {
                val data = Allergen().apply {
                    id = this@toDomain.id
                    // The safe call leaves attributes null when absent, whereas calling the
                    // nullable-receiver mapping directly would produce an empty
                    // AllergenAttributes.
                    attributes = this@toDomain.attributes?.toDomain()
                }
                return data
            }
        }

        @JvmStatic
        fun List<AllergenEntity>.toDomain(): List<Allergen> {
            return map { it.toDomain() }
        }
    }
}
