/*
 * Two gender constants with no serialized names, so Gson matches them by their constant names.
 */
package com.ixravel.solosdk.api.models.objects

enum class GenderType {
    MALE,
    FEMALE
}
