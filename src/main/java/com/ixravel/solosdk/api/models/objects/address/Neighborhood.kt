/*
 * One neighborhood entry: type and id strings plus its attributes.
 */
package com.ixravel.solosdk.api.models.objects.address

data class Neighborhood(
    val type:String,
    val id:String,
    val attributes:NeighborhoodAttributes
)
