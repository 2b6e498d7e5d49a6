package com.ixravel.solosdk.api.models.objects.address

/**
 * One street entry: type, id and attributes.
 */
data class Street(
    val type:String,
    val id:String,
    val attributes:StreetAttributes
)
