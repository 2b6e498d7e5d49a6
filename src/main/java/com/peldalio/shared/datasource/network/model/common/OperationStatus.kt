/*
 * Carries five nullable status strings for JSON serialization and Android parceling. Parcel
 * strings store null themselves, so no presence flags are written.
 */
package com.peldalio.shared.datasource.network.model.common

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class OperationStatus(
    val code: String? = null,
    val created: String? = null,
    val id: String? = null,
    val message: String? = null,
    val value: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(created)
        dest.writeString(id)
        dest.writeString(message)
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OperationStatus> = object : Parcelable.Creator<OperationStatus> {
            // The fields are read in exactly the order writeToParcel wrote them. Since all five
            // are strings, swapping any two, such as id and message, would silently put each value
            // in the other's field.
            override fun createFromParcel(source: Parcel): OperationStatus = OperationStatus(
                code = source.readString(),
                created = source.readString(),
                id = source.readString(),
                message = source.readString(),
                value = source.readString(),
            )

            override fun newArray(size: Int): Array<OperationStatus?> = arrayOfNulls(size)
        }
    }
}
