package com.ixravel.database.entities

import app.cart.LocaleManager
import com.google.gson.annotations.SerializedName
import com.ixravel.solosdk.api.models.objects.LocationPrice
import com.ixravel.solosdk.api.models.objects.MenuItem
import json.GsonProvider

/**
 * A menu item as the menu file gives it and the `menu_items_entity` table keeps it (application and
 * category ids are set when it is stored).
 */
data class MenuItemEntity(
    @SerializedName("id") var id: String? = "",
    var applicationId: String? = "",
    var menuCategoryId: String? = "",
    @SerializedName("name") var name: TranslatedEntity? = null,
    @SerializedName("description") var description: TranslatedEntity? = null,
    @SerializedName("image-uri") var image: String? = "",
    @SerializedName("price") var price: Double? = 0.0,
    @SerializedName("prices") var prices: List<LocationPrice>? = emptyList(),
    @SerializedName("display-order") var displayOrder: Int? = 0,
    @SerializedName("must-be-customized") private var mustBeCustomizedValue: Boolean = false,
    @SerializedName("is-combo") var isCombo: Boolean = false,
    @SerializedName("enabled") var enabled: Int? = 0,
    @SerializedName("disable-for-pickup") var disableForPickup: Int? = 0,
    @SerializedName("disable-for-delivery") var disableForDelivery: Int? = 0,
    @SerializedName("excluded-locations") var excludedLocations: List<String>? = emptyList(),
    @SerializedName("out-of-stock-locations") var outOfStockLocations: List<String>? = emptyList(),
    @SerializedName("excluded-apps") var excludedApps: List<String>? = emptyList(),
    @SerializedName("calories") var calories: String? = "",
    @SerializedName("calorie-count") var calorieCount: Int? = 0
) {
    /**
     * Java callers use this accessor pair. Gson still reads and writes the private field directly
     * under the name must-be-customized.
     */
    fun getMustBeCustomized(): Boolean = mustBeCustomizedValue

    fun setMustBeCustomized(value: Boolean) {
        mustBeCustomizedValue = value
    }

    companion object {
        /** The item as the menu screens use it: texts in the chosen language, lists copied. */
        @JvmStatic
        fun toDomain(entity: MenuItemEntity): MenuItem {
            // The language is read once per call. Items converted after a language change get the
            // new texts, while items already converted keep the old ones.
            val language = LocaleManager.getInstance().getLanguage()
            return MenuItem().apply {
                id = entity.id
                attributes.translatedName = entity.name.toDomain()
                // name is the translated name's value for the current language, and translatedName
                // keeps the translated form itself.
                attributes.name = attributes.translatedName.getValue(language)
                attributes.translatedDescription = entity.description.toDomain()
                attributes.description = attributes.translatedDescription.getValue(language)
                attributes.image = entity.image
                attributes.categoryId = entity.menuCategoryId
                // A null price becomes 0.0, so the MenuItem always has a number.
                attributes.price = entity.price ?: 0.0
                attributes.displayOrder = entity.displayOrder ?: 0
                // A null enabled becomes 1 here, while the constructor default is 0. Other null
                // numbers become 0.
                attributes.enabled = entity.enabled ?: 1
                attributes.calories = entity.calories
                attributes.calorieCount = entity.calorieCount ?: 0
                // Lists are copied into new ArrayLists, so changing the MenuItem's lists leaves
                // the entity's lists unchanged. A null list becomes an empty list.
                prices = entity.prices?.let { ArrayList(it) } ?: ArrayList()
                isMustBeCustomized = entity.getMustBeCustomized()
                isCombo = entity.isCombo
                disableForPickup = entity.disableForPickup ?: 0
                disableForDelivery = entity.disableForDelivery ?: 0
                excludedLocations = entity.excludedLocations?.let { ArrayList(it) } ?: ArrayList()
                outOfStockLocations = entity.outOfStockLocations?.let { ArrayList(it) } ?: ArrayList()
            }
        }

        /** The item of a stored row of `menu_items` (its JSON, with the row's ids). */
        @JvmStatic
        fun toDomain(row: MenuItemDb): MenuItem {
            // Gson builds the entity from the row's JSON. The row's application and category ids
            // are then set over whatever the JSON carried for them.
            val entity = GsonProvider.getGson().fromJson(row.data, MenuItemEntity::class.java)
            entity.applicationId = row.applicationId
            entity.menuCategoryId = row.menuCategoryId
            return toDomain(entity)
        }

        @JvmStatic
        fun toDomain(entities: List<MenuItemEntity>): List<MenuItem> {
            // Produces one MenuItem per entity, in the same order, each converted with the
            // language current at that call.
            return entities.map { entity -> toDomain(entity) }
        }
    }
}
