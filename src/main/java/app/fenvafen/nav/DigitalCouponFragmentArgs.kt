/*
 * Holds the one required navigation argument, a digital coupon string, and rebuilds it from a
 * Bundle.
 */
package app.fenvafen.nav

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class DigitalCouponFragmentArgs(val digitalCoupon: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DigitalCouponFragmentArgs {
            // The bundle uses this class loader when it unparcels its contents.
            bundle.classLoader = DigitalCouponFragmentArgs::class.java.classLoader
            val __digital_coupon : String?
            if (bundle.containsKey("digital_coupon")) {
                __digital_coupon = bundle.getString("digital_coupon")
                if (__digital_coupon == null) {
                    throw IllegalArgumentException("Argument \"digital_coupon\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"digital_coupon\" is missing and does not have an android:defaultValue")
            }

            return DigitalCouponFragmentArgs(__digital_coupon)
        }
    }
}
