package com.ixravel.database.responses

import com.google.gson.annotations.SerializedName
import com.ixravel.database.entities.MenuCategoryEntity
import com.ixravel.database.entities.MenuItemEntity

/** One entry of the menu file's "data": a category and its items, under "attributes". */
data class MenuCategoryItemResponse(
    @SerializedName("id") var id: String? = null,
    @SerializedName("attributes") var attributes: Attributes = Attributes(),
) {
    data class Attributes(
        @SerializedName("category") var menuCategory: MenuCategoryEntity = MenuCategoryEntity(),
        @SerializedName("items") var menuItems: List<MenuItemEntity> = emptyList(),
    )
}
