package app.util

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** The timestamp format of the log records (ISO 8601 in UTC, with milliseconds). */
val sDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
    timeZone = TimeZone.getTimeZone("UTC")
}
