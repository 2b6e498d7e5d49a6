package com.peldalio.shared.securevault.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Configuration class for defining the properties of a card form.
 *
 * This class is marked with the @Serializable annotation, which allows it to be serialized and
 * deserialized by the kotlinx.serialization library. It also implements the Parcelable interface,
 * enabling instances of this class to be easily passed between Android components such as activities
 * and fragments.
 *
 * @property isCardHolderNameRequired Indicates whether the cardholder's name is required.
 *                                    If true, the form will require the user to enter the cardholder's name.
 * @property enableCardNumberValidation Indicates whether card number validation using the Luhn algorithm is enabled.
 *                                      If true, the form will validate the card number according to the Luhn algorithm.
 *
 */
@Serializable
data class CardFormConfiguration(
  val isCardHolderNameRequired: Boolean = false,
  val enableCardNumberValidation: Boolean = true,
) : Parcelable {

  /**
   * No file descriptors are written, so no content flags are reported.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int,
  ) {
    // Booleans are written as ints, 1 for true and 0 for false; createFromParcel must read them in
    // this same order.
    parcel.writeInt(if (isCardHolderNameRequired) 1 else 0)
    parcel.writeInt(if (enableCardNumberValidation) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CardFormConfiguration> =
      object : Parcelable.Creator<CardFormConfiguration> {
        // Reads fields in the order writeToParcel wrote them; any non-zero int reads as true.
        override fun createFromParcel(parcel: Parcel): CardFormConfiguration {
          return CardFormConfiguration(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
          )
        }

        // Required by Parcelable.Creator; every slot starts as null.
        override fun newArray(size: Int): Array<CardFormConfiguration?> {
          return arrayOfNulls(size)
        }
      }
  }
}
