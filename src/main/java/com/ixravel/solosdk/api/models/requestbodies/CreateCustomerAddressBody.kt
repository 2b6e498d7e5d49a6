package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.annotations.SerializedName

/**
 * A new delivery address. The short form leaves out the building details of the full address
 * form.
 */
data class CreateCustomerAddressBody @JvmOverloads constructor(
    @SerializedName("id") val id: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("area") val area: String?,
    @SerializedName("block") val block: String?,
    @SerializedName("street") val street: String?,
    @SerializedName("line1") val line1: String?,
    @SerializedName("lat") val lat: Double,
    @SerializedName("long") val longt: Double,
    @SerializedName("telephone") val telephone: String?,
    @SerializedName("instructions") val instructions: String?,
    @SerializedName("line2") val line2: String?,
    @SerializedName("avenue") val avenue: String? = "",
    @SerializedName("building") val building: String? = "",
    @SerializedName("floor") val floor: String? = "",
    @SerializedName("apartment") val apartment: String? = ""
)
