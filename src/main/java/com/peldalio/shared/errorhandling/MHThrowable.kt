/*
 * A Throwable carrying a message, keyed error entries and an ErrorType; it is open, serializable
 * and parcelable.
 */
package com.peldalio.shared.errorhandling

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
open class MHThrowable(
    override val message: String? = null,
    val errors: List<ErrorInfo> = emptyList(),
    val type: ErrorType
) : Throwable(message), Parcelable {

}
