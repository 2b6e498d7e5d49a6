/*
 * Lists the order types numbered 0 to 6, with NONE as 0; Gson maps each constant to its number as
 * text, so 3 reads as DELIVERY.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.annotations.SerializedName

enum class OrderType(val value: Int) {
    @SerializedName("0")
    NONE(0),
    @SerializedName("1")
    PICKUP(1),
    @SerializedName("2")
    DINE_IN(2),
    @SerializedName("3")
    DELIVERY(3),
    @SerializedName("4")
    ELVETRO(4),
    @SerializedName("5")
    ELVETRO_PICKUP(5),
    @SerializedName("6")
    DRIVE_THRU(6);

    companion object

}
