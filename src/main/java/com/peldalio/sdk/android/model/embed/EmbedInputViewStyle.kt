/*
 * Holds optional style strings for an embedded input view, which kotlinx.serialization can
 * serialize and Android can pass between components as a Parcelable. writeToParcel writes the
 * fourteen properties in declaration order, and Creator.createFromParcel reads them back
 * positionally in that same order. The two lists must therefore stay aligned: adding, removing or
 * reordering a property in only one of them shifts every later value into the wrong field. Null
 * properties survive the round trip as null through writeString and readString.
 */
package com.peldalio.sdk.android.model.embed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Style configuration for embedded input views.
 *
 * Every property is optional and defaults to null when absent.
 */
@Serializable
data class EmbedInputViewStyle(
    val height: String? = null,
    val padding: String? = null,
    val background: String? = null,
    val borderRadius: String? = null,
    val boxShadow: String? = null,
    val borderStyle: String? = null,
    val borderColor: String? = null,
    val borderWidth: String? = null,
    val color: String? = null,
    val fontFamily: String? = null,
    val fontWeight: String? = null,
    val fontSize: String? = null,
    val fontSmoothing: String? = null,
    val lineHeight: String? = null,
) : Parcelable {
    /**
     * Returns 0 because only strings are written and no file descriptors need flagging.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(height)
        parcel.writeString(padding)
        parcel.writeString(background)
        parcel.writeString(borderRadius)
        parcel.writeString(boxShadow)
        parcel.writeString(borderStyle)
        parcel.writeString(borderColor)
        parcel.writeString(borderWidth)
        parcel.writeString(color)
        parcel.writeString(fontFamily)
        parcel.writeString(fontWeight)
        parcel.writeString(fontSize)
        parcel.writeString(fontSmoothing)
        parcel.writeString(lineHeight)
    }

    companion object {
        /**
         * Makes CREATOR a real static field, which the Android Parcelable machinery looks up by
         * this exact name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EmbedInputViewStyle> = Creator()
    }

    class Creator : Parcelable.Creator<EmbedInputViewStyle> {
        override fun createFromParcel(parcel: Parcel): EmbedInputViewStyle {
            return EmbedInputViewStyle(
                height = parcel.readString(),
                padding = parcel.readString(),
                background = parcel.readString(),
                borderRadius = parcel.readString(),
                boxShadow = parcel.readString(),
                borderStyle = parcel.readString(),
                borderColor = parcel.readString(),
                borderWidth = parcel.readString(),
                color = parcel.readString(),
                fontFamily = parcel.readString(),
                fontWeight = parcel.readString(),
                fontSize = parcel.readString(),
                fontSmoothing = parcel.readString(),
                lineHeight = parcel.readString(),
            )
        }

        /**
         * Returns an all-null array of the requested size, which the caller fills with instances
         * afterwards.
         */
        override fun newArray(size: Int): Array<EmbedInputViewStyle?> {
            return arrayOfNulls(size)
        }
    }
}
