/*
 * Holds a modifier item's id as Gson-annotated parcelable data, and converts entities, one at a
 * time or in lists, into ModifierItem domain objects.
 */
package com.ixravel.database.entities

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import com.ixravel.solosdk.api.models.objects.ModifierItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class ModifierItemEntity (
        @SerializedName("id")
        var id: String? = ""):Parcelable



/**
 * A null receiver yields a default ModifierItem rather than null.
 */
fun ModifierItemEntity?.toDomain(): ModifierItem{
    return if (this != null) {
        val mapped = ModifierItem()
        mapped.id = id
        mapped
    }else ModifierItem()
}

fun List<ModifierItemEntity>.toDomain():List<ModifierItem>{
    return map {modifierItemEntity -> modifierItemEntity.toDomain()
    }
}
