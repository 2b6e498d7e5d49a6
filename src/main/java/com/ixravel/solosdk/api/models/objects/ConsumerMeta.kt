/*
 * Holds a consumer's total spent, order count and canceled order count; each starts as null, so an
 * unset value stays distinct from zero.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ConsumerMeta(

        @Expose
        @SerializedName("total-spent")
        var totalSpent: Double? = null,

        @Expose
        @SerializedName("number-of-orders")
        var numberOfOrders: Int? = null,

        @Expose
        @SerializedName("number-of-canceled-orders")
        var numberOfCanceledOrders: Int? = null

)
