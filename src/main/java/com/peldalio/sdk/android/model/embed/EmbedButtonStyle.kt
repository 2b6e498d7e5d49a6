/*
 * Carries optional base, hover and focus button styles for kotlinx serialization and for passing
 * through an Android Parcel. writeToParcel writes each style in that order behind an int flag, and
 * Creator.createFromParcel reads them back in the same order, so the two must change together.
 */
package com.peldalio.sdk.android.model.embed

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
data class EmbedButtonStyle(
    val base: EmbedButtonViewStyle? = null,
    val hover: EmbedButtonViewStyle? = null,
    val focus: EmbedButtonViewStyle? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Flag 0 means null and nothing follows it; flag 1 is followed by that style's own
        // parceled fields.
        if (base == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            base.writeToParcel(parcel, flags)
        }

        if (hover == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hover.writeToParcel(parcel, flags)
        }

        if (focus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            focus.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<EmbedButtonStyle> {
        override fun createFromParcel(parcel: Parcel): EmbedButtonStyle {
            // Arguments are evaluated as written, so reads run base, hover, focus; with only focus
            // set, the parcel holds 0, 0, 1 and then focus's fields.
            return EmbedButtonStyle(
                base = if (parcel.readInt() == 0) null else EmbedButtonViewStyle.CREATOR.createFromParcel(parcel),
                hover = if (parcel.readInt() == 0) null else EmbedButtonViewStyle.CREATOR.createFromParcel(parcel),
                focus = if (parcel.readInt() == 0) null else EmbedButtonViewStyle.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<EmbedButtonStyle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmbedButtonStyle> = Creator()
    }
}
