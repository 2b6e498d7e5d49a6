/*
 * Names the two intent operations, each carrying the same string used as its JSON value and as the
 * key for lookup.
 */
package com.peldalio.shared.datasource.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
enum class IntentOperation(val operation: String) : Parcelable {
    @SerialName("purchase")
    PURCHASE("purchase"),

    @SerialName("authorize")
    AUTHORIZE("authorize");

    companion object {
        /**
         * Matches the exact, case-sensitive string; any other input, such as "Purchase", returns
         * null rather than throwing.
         */
        fun from(operation: String): IntentOperation? {
            return IntentOperation.entries.firstOrNull { it.operation == operation }
        }
    }
}
