/*
 * Validates a month/year pair and tells whether the current time is past its expiry.
 */
package com.beldedor.android.sdk.util

import java.util.Calendar

data class ExpiryDate(val month: Int, val year: Int) {
    fun isValid() = !isInvalid()

    fun isInvalid() = month !in 1..<13 || year <= 1900

    /**
     * Calendar months are zero-based, so month 3 yields the first of April.
     */
    fun expiryDate(): Calendar = Calendar.getInstance().apply {
        set(year, month, 1)
    }

    fun expired(): Boolean = Calendar.getInstance().after(expiryDate())
}
