/*
 * One governorate entry: type and id strings plus its attributes.
 */
package com.ixravel.solosdk.api.models.objects.address

data class Governorate(
    val type:String,
    val id:String,
    val attributes: GovernorateAttributes
)
