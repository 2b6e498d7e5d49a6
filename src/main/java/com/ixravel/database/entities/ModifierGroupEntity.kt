/*
 * Holds a modifier group's id, min and max bounds and item list as Gson-annotated parcelable data,
 * and maps it, with its nested items, into a ModifierGroup domain object. A null entity maps to a
 * default ModifierGroup.
 */
package com.ixravel.database.entities

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import com.ixravel.solosdk.api.models.objects.ModifierGroup

import kotlinx.parcelize.Parcelize

@Parcelize
data class ModifierGroupEntity(
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("min")
    var min: Int = 0,
    @SerializedName("max")
    var max: Int = 0,
    @SerializedName("modifiers")
    var modifierItems: List<ModifierItemEntity>? = emptyList()):Parcelable

fun ModifierGroupEntity?.toDomain():ModifierGroup{
    return if (this != null){
        val mapped = ModifierGroup()
        mapped.id = id
        mapped.min = min
        mapped.max = max
        // A null item list becomes an empty ArrayList, so the domain group never gets a null item
        // list.
        mapped.modifierItems = ArrayList(this.modifierItems?.map { it.toDomain() } ?: emptyList())

        mapped

    }else ModifierGroup()
}

fun List<ModifierGroupEntity>.toDomain():List<ModifierGroup>{
    return map { it.toDomain() }
}
