/*
 * Holds a menu category in the shape Gson reads from JSON, and converts it to the SDK's
 * MenuCategory. The single-entity extension does the conversion, and both the named-argument
 * overload and the list extension delegate to it.
 */
package com.ixravel.database.entities

import com.google.gson.annotations.SerializedName
import com.ixravel.solosdk.api.models.objects.MenuCategory

/**
 * The id and applicationId fields have no SerializedName, so Gson matches them by their property
 * names.
 */
data class MenuCategoryEntity(
    var id: String = "",
    var applicationId: String = "",
    @SerializedName("name") var name: TranslatedEntity? = null,
    @SerializedName("image-uri") var image: String? = "",
    @SerializedName("display-order") var displayOrder: Int? = 0,
    @SerializedName("enabled") var enabled: Int? = 0,
    @SerializedName("excluded-locations") var excludedLocations: List<String>? = emptyList(),
    @SerializedName("excluded-apps") var excludedApps: List<String>? = emptyList()
) {
    companion object {
        @JvmStatic
        fun MenuCategoryEntity.toDomain(): MenuCategory {
            return MenuCategory().apply {
                this.id = this@toDomain.id
                this.name = this@toDomain.name?.toDomain()
                this.image = this@toDomain.image
                this.displayOrder = this@toDomain.displayOrder ?: 0
                // A null enabled becomes 1, while a null displayOrder becomes 0. The constructor
                // default of 0 is passed through unchanged.
                this.enabled = this@toDomain.enabled ?: 1
                // Null lists become empty ArrayLists. Non-null lists are copied into new
                // ArrayLists rather than assigned directly.
                this.excludedLocations = this@toDomain.excludedLocations?.let { ArrayList(it) } ?: ArrayList()
                this.excludedApps = this@toDomain.excludedApps?.let { ArrayList(it) } ?: ArrayList()
            }
        }

        /** The same, called as MenuCategoryEntity.toDomain(entity). */
        @JvmName("toDomainOf")
        fun toDomain(entity: MenuCategoryEntity): MenuCategory = entity.toDomain()

        @JvmStatic
        fun List<MenuCategoryEntity>.toDomain(): List<MenuCategory> {
            // An empty input list yields an empty result.
            return map { entity -> entity.toDomain() }
        }
    }
}
