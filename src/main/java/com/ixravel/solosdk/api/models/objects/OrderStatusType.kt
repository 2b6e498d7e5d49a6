/*
 * Lists the order statuses numbered 1 to 7, each holding its number in value; Gson maps constants
 * to that number as text, so 3 reads as IN_KITCHEN.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.annotations.SerializedName

enum class OrderStatusType(val value: Int) {
    @SerializedName("1")
    INITIATED(1),
    @SerializedName("2")
    POSTED(2),
    @SerializedName("3")
    IN_KITCHEN(3),
    @SerializedName("4")
    DELIVERY_IN_PROGRESS(4),
    @SerializedName("5")
    ARRIVED_AT_CUSTOMER(5),
    @SerializedName("6")
    FINISHED(6),
    @SerializedName("7")
    CANCELLED_BY_CUSTOMER(7);
}
