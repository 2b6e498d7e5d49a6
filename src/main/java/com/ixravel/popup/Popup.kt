/*
 * Holds one popup's action type, action value, button label, text label and image URI as nullable
 * strings. Gson fills it from JSON through the hyphenated keys, and Android passes it between
 * components as a Parcelable. The parcel constructor reads the fields in the same order that
 * writeToParcel writes them, so changing one order without the other would swap values.
 */
package com.ixravel.popup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Popup(
    @field:SerializedName(value = KEY_ACTION_TYPE) val actionType: String?,
    @field:SerializedName(value = KEY_ACTION_VALUE) val actionValue: String?,
    @field:SerializedName(value = KEY_BUTTON_LABEL) val buttonLabel: String?,
    @field:SerializedName(value = KEY_LABEL) val label: String?,
    @field:SerializedName(value = KEY_IMAGE_URI) val imageUri: String?
) : Parcelable {

    /**
     * The five reads must keep the order of the writes below; readString gives back null where a
     * null was written, so missing fields stay null.
     */
    private constructor(inParcel: Parcel) : this(
        actionType = inParcel.readString(),
        actionValue = inParcel.readString(),
        buttonLabel = inParcel.readString(),
        label = inParcel.readString(),
        imageUri = inParcel.readString()
    )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(actionType)
        dest.writeString(actionValue)
        dest.writeString(buttonLabel)
        dest.writeString(label)
        dest.writeString(imageUri)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Popup> = object : Parcelable.Creator<Popup> {
            override fun createFromParcel(inParcel: Parcel) = Popup(inParcel)

            override fun newArray(size: Int): Array<Popup?> = arrayOfNulls(size)
        }

        /**
         * These are the JSON key names Gson matches, so they must match the incoming payload
         * exactly.
         */
        private const val KEY_ACTION_TYPE = "action-type"
        private const val KEY_ACTION_VALUE = "action-value"
        private const val KEY_BUTTON_LABEL = "button-label"
        private const val KEY_LABEL = "label"
        private const val KEY_IMAGE_URI = "image-uri"
    }
}
