package bindings

import androidx.core.view.ViewCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.ixravel.R
import com.ixravel.fulladdress.model.AddressLabel

/** The views of an address label choice (layout address_label), showing its [label]'s text and icon. */
class AddressLabelBinding private constructor(val root: View) {
    val card: MaterialCardView = ViewCompat.requireViewById(root, R.id.card)
    val image: ImageView = ViewCompat.requireViewById(root, R.id.image)
    val name: TextView = ViewCompat.requireViewById(root, R.id.name)
    var label: AddressLabel? = null

    /** Puts the label's text and icon on the views. */
    fun executePendingBindings() {
        val shown = label ?: return
        name.text = shown.label
        image.setImageResource(shown.icon)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): AddressLabelBinding =
            AddressLabelBinding(inflater.inflate(R.layout.address_label, parent, attach))
    }
}
