/*
 * Carries optional base, error and focus input styles for kotlinx serialization and for passing
 * through an Android Parcel. writeToParcel writes each style in that order behind an int flag, and
 * Creator.createFromParcel reads them back in the same order, so the two must change together.
 */
package com.peldalio.sdk.android.model.embed

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
data class EmbedInputStyle(
    val base: EmbedInputViewStyle? = null,
    val error: EmbedInputViewStyle? = null,
    val focus: EmbedInputViewStyle? = null,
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

        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            error.writeToParcel(parcel, flags)
        }

        if (focus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            focus.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<EmbedInputStyle> {
        override fun createFromParcel(parcel: Parcel): EmbedInputStyle {
            // Arguments are evaluated as written, so reads run base, error, focus; with only error
            // set, the parcel holds 0, 1, error's fields, then 0.
            return EmbedInputStyle(
                base = if (parcel.readInt() == 0) null else EmbedInputViewStyle.CREATOR.createFromParcel(parcel),
                error = if (parcel.readInt() == 0) null else EmbedInputViewStyle.CREATOR.createFromParcel(parcel),
                focus = if (parcel.readInt() == 0) null else EmbedInputViewStyle.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<EmbedInputStyle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmbedInputStyle> = Creator()
    }
}
