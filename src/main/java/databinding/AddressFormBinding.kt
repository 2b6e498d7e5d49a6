/*
 * Looks up every view of the full address form once, when the binding is built, so callers reach
 * them as plain properties instead of searching the hierarchy each time. inflate builds the layout
 * and passes its result to the private constructor. The property initializers then run top to
 * bottom against that root, starting with the nested Toolbar. Each lookup uses
 * ViewCompat.requireViewById, which throws IllegalArgumentException when an id is absent. A layout
 * that lacks any of these ids therefore fails during construction, instead of later through a null
 * view.
 */
package databinding

import androidx.core.view.ViewCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.ixravel.R

/** The views of the full address form (layout fragment_full_address). */
class AddressFormBinding private constructor(val root: View) {
    /**
     * Built from the same root as the fields below, so the bar's back button, title and end layout
     * must lie inside this layout's hierarchy.
     */
    val toolbar = Toolbar(root)
    val tvCity: TextView = ViewCompat.requireViewById(root, R.id.tv_city)
    val cardCity: MaterialCardView = ViewCompat.requireViewById(root, R.id.card_city)
    val spinnerCity: Spinner = ViewCompat.requireViewById(root, R.id.spinner_city)
    val tvArea: TextView = ViewCompat.requireViewById(root, R.id.tv_area)
    val cardArea: MaterialCardView = ViewCompat.requireViewById(root, R.id.card_area)
    val spinnerArea: Spinner = ViewCompat.requireViewById(root, R.id.spinner_area)
    val tvBlock: TextView = ViewCompat.requireViewById(root, R.id.tv_block)
    val cardBlock: MaterialCardView = ViewCompat.requireViewById(root, R.id.card_block)
    val spinnerBlock: Spinner = ViewCompat.requireViewById(root, R.id.spinner_block)
    val tvStreet: TextView = ViewCompat.requireViewById(root, R.id.tv_street)
    val cardStreet: MaterialCardView = ViewCompat.requireViewById(root, R.id.card_street)
    /**
     * Returns the same card object as cardStreet on each read. It holds no view of its own, so a
     * listener or visibility set through either name affects one card.
     */
    val streetLayout: MaterialCardView get() = cardStreet
    val spinnerStreet: Spinner = ViewCompat.requireViewById(root, R.id.spinner_street)
    val tvBuilding: TextView = ViewCompat.requireViewById(root, R.id.tv_building)
    val cardBuilding: MaterialCardView = ViewCompat.requireViewById(root, R.id.card_building)
    val etBuilding: EditText = ViewCompat.requireViewById(root, R.id.et_building)
    /** The field that takes the address after a street is chosen. */
    val streetInput: EditText get() = etBuilding
    val tvFloor: TextView = ViewCompat.requireViewById(root, R.id.tv_floor)
    val cardFloor: MaterialCardView = ViewCompat.requireViewById(root, R.id.card_floor)
    val etFloor: EditText = ViewCompat.requireViewById(root, R.id.et_floor)
    val tvHouseNumber: TextView = ViewCompat.requireViewById(root, R.id.tv_house_number)
    val cardHouseNumber: MaterialCardView = ViewCompat.requireViewById(root, R.id.card_house_number)
    val etHouseNumber: EditText = ViewCompat.requireViewById(root, R.id.et_house_number)
    val tvAddLabelCaps: TextView = ViewCompat.requireViewById(root, R.id.tv_add_label_caps)
    val rvAddressLabels: RecyclerView = ViewCompat.requireViewById(root, R.id.rv_address_labels)
    val lnNewLabel: LinearLayout = ViewCompat.requireViewById(root, R.id.ln_new_label)
    val tvAddLabel: TextView = ViewCompat.requireViewById(root, R.id.tv_add_label)
    val etAddressLabel: EditText = ViewCompat.requireViewById(root, R.id.et_address_label)
    val tvSaveNewAddress: TextView = ViewCompat.requireViewById(root, R.id.tv_save_new_address)
    val btnAddAddress: MaterialButton = ViewCompat.requireViewById(root, R.id.btn_add_address)

    /** The form's top bar: back, title and the end-side actions. */
    class Toolbar(root: View) {
        val btnBack: MaterialButton = ViewCompat.requireViewById(root, R.id.btn_back)
        val tvTitle: TextView = ViewCompat.requireViewById(root, R.id.tv_title)
        val layoutEnd: View = ViewCompat.requireViewById(root, R.id.layout_end)
    }

    companion object {
        /**
         * Passes a null parent and false, so the layout is inflated detached and its own top view
         * becomes root. Without a parent, LayoutInflater does not apply the layout params of the
         * XML root.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): AddressFormBinding = inflate(inflater, null, false)

        /**
         * When attach is true and parent is not null, LayoutInflater.inflate returns the parent
         * rather than the inflated view. root is then the parent, and every lookup searches the
         * whole parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): AddressFormBinding =
            AddressFormBinding(inflater.inflate(R.layout.fragment_full_address, parent, attach))
    }
}
