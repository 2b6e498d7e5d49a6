/*
 * One block entry: type and id strings plus its attributes object.
 */
package com.ixravel.solosdk.api.models.objects.address

data class Block(
    val type:String,
    val id:String,
    val attributes:BlockAttributes
)
