/*
 * Gives the current year's last two digits in the device's default time zone, used as the lowest
 * accepted expiry year.
 */
@file:JvmName("ExpireYearValidatorKt")

package com.peldalio.shared.securevault.validators

import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

fun getCurrentYearYY(): Int {
  val now = Clock.System.now()
  return now
    .toLocalDateTime(
      TimeZone.currentSystemDefault(),
    )
    .year % 100
}
