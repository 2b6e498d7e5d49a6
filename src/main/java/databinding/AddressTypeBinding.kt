/*
 * Wraps one inflated address type item and finds its card and icon at once. requireViewById throws
 * IllegalArgumentException if either id is missing.
 */
package databinding

import androidx.core.view.ViewCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.card.MaterialCardView
import com.ixravel.R

/** The views of an address type choice (layout item_address_type): its card and icon. */
class AddressTypeBinding private constructor(val root: View) {
    val card: MaterialCardView = ViewCompat.requireViewById(root, R.id.card)
    val icon: ImageView = ViewCompat.requireViewById(root, R.id.icon)

    companion object {
        // With attach true and a non-null parent, root is the parent that inflate returns, not the
        // item itself.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): AddressTypeBinding =
            AddressTypeBinding(inflater.inflate(R.layout.item_address_type, parent, attach))
    }
}
