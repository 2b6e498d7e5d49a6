/*
 * Holds an embed button's optional style settings as fifteen nullable strings and lets them travel
 * two ways: as kotlinx.serialization data with null fields omitted, or through an Android Parcel.
 * The parcel path writes every field in declaration order in writeToParcel and reads them back
 * positionally in CREATOR. Adding, removing or moving a field therefore means changing both lists
 * in step.
 */
package com.peldalio.sdk.android.model.embed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

// Unset (null) style values are left out of the serialized form.
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class EmbedButtonViewStyle(
    @EncodeDefault(EncodeDefault.Mode.NEVER) val color: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) val fontFamily: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) val fontWeight: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) val fontSize: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) val fontSmoothing: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) val lineHeight: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) val textTransform: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) val letterSpacing: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) val background: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) val padding: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) val borderRadius: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) val boxShadow: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) val borderStyle: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) val borderColor: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) val borderWidth: String? = null
) : Parcelable {
    /**
     * Returns 0 because only strings are flattened and none of the contents are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel.writeString records null as null, so unset values come back as null rather than empty
     * strings. This sequence is the parcel layout: swapping two lines would, for example, send a
     * color value into fontFamily on the reading side. The flags argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeString(fontFamily)
        parcel.writeString(fontWeight)
        parcel.writeString(fontSize)
        parcel.writeString(fontSmoothing)
        parcel.writeString(lineHeight)
        parcel.writeString(textTransform)
        parcel.writeString(letterSpacing)
        parcel.writeString(background)
        parcel.writeString(padding)
        parcel.writeString(borderRadius)
        parcel.writeString(boxShadow)
        parcel.writeString(borderStyle)
        parcel.writeString(borderColor)
        parcel.writeString(borderWidth)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmbedButtonViewStyle> = object : Parcelable.Creator<EmbedButtonViewStyle> {
            // Reads the fifteen strings in exactly the order writeToParcel wrote them, because the
            // named arguments only choose constructor parameters and do not pick parcel positions.
            override fun createFromParcel(parcel: Parcel): EmbedButtonViewStyle = EmbedButtonViewStyle(
                color = parcel.readString(),
                fontFamily = parcel.readString(),
                fontWeight = parcel.readString(),
                fontSize = parcel.readString(),
                fontSmoothing = parcel.readString(),
                lineHeight = parcel.readString(),
                textTransform = parcel.readString(),
                letterSpacing = parcel.readString(),
                background = parcel.readString(),
                padding = parcel.readString(),
                borderRadius = parcel.readString(),
                boxShadow = parcel.readString(),
                borderStyle = parcel.readString(),
                borderColor = parcel.readString(),
                borderWidth = parcel.readString()
            )

            // Returns an array of the requested length filled with nulls, as Parcelable.Creator
            // expects for array unmarshalling.
            override fun newArray(size: Int): Array<EmbedButtonViewStyle?> = arrayOfNulls(size)
        }
    }
}
