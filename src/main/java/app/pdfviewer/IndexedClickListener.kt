package app.pdfviewer

import android.os.Parcel
import android.os.Parcelable

/** Reads back the header maps that HeaderData writes to a parcel: the count, then each key and value. */
class IndexedClickListener(private val kind: Int) : Parcelable.Creator<HeaderData> {
    override fun createFromParcel(source: Parcel): HeaderData {
        val count = source.readInt()
        val headers = LinkedHashMap<String, String>()
        repeat(count) { headers[source.readString() ?: ""] = source.readString() ?: "" }
        return HeaderData(headers)
    }

    override fun newArray(size: Int): Array<HeaderData?> = arrayOfNulls(size)
}
