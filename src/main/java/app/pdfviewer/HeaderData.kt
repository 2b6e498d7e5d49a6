/*
 * Carries a map of header names to values across a Parcel by writing the entry count first, then
 * each key followed by its value.
 */
package app.pdfviewer

import android.os.Parcel
import android.os.Parcelable

data class HeaderData(
    val headers: Map<String, String>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(headers.size)
        headers.forEach { (k, v) ->
            out.writeString(k)
            out.writeString(v)
        }
    }

    companion object {
        @JvmField
        val CREATOR = IndexedClickListener(0)
    }
}
