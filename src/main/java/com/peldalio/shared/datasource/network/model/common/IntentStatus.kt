/*
 * Enumerates intent statuses, each with a camel-case status string that from() looks up.
 */
package com.peldalio.shared.datasource.network.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
enum class IntentStatus(val status: String): Parcelable {
    PROCESSED(status = "processed"),
    UNPROCESSED(status = "unprocessed"),
    TIME_EXPIRED(status = "timeExpired"),
    CLOSED(status = "closed");

    companion object {

        fun from(status: String): IntentStatus {
            // The match is exact and case-sensitive, and an unmatched string throws
            // NoSuchElementException; for example, "TIME_EXPIRED" fails while "timeExpired"
            // succeeds.
            return entries.first { it.status == status }
        }
    }
}
