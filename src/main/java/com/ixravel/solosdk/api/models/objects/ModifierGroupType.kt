/*
 * Gson maps the JSON values 0 and 1 onto these constants.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.annotations.SerializedName

enum class ModifierGroupType(val value: Int) {
    @SerializedName("0")
    OPTIONS(0),
    @SerializedName("1")
    SIZES(1);
}
