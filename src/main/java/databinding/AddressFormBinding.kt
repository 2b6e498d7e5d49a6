package databinding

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
    val toolbar = Toolbar(root)
    val tvCity: TextView = root.findViewById(R.id.tv_city)
    val cardCity: MaterialCardView = root.findViewById(R.id.card_city)
    val spinnerCity: Spinner = root.findViewById(R.id.spinner_city)
    val tvArea: TextView = root.findViewById(R.id.tv_area)
    val cardArea: MaterialCardView = root.findViewById(R.id.card_area)
    val spinnerArea: Spinner = root.findViewById(R.id.spinner_area)
    val tvBlock: TextView = root.findViewById(R.id.tv_block)
    val cardBlock: MaterialCardView = root.findViewById(R.id.card_block)
    val spinnerBlock: Spinner = root.findViewById(R.id.spinner_block)
    val tvStreet: TextView = root.findViewById(R.id.tv_street)
    val cardStreet: MaterialCardView = root.findViewById(R.id.card_street)
    val streetLayout: MaterialCardView get() = cardStreet
    val spinnerStreet: Spinner = root.findViewById(R.id.spinner_street)
    val tvBuilding: TextView = root.findViewById(R.id.tv_building)
    val cardBuilding: MaterialCardView = root.findViewById(R.id.card_building)
    val etBuilding: EditText = root.findViewById(R.id.et_building)
    /** The field that takes the address after a street is chosen. */
    val streetInput: EditText get() = etBuilding
    val tvFloor: TextView = root.findViewById(R.id.tv_floor)
    val cardFloor: MaterialCardView = root.findViewById(R.id.card_floor)
    val etFloor: EditText = root.findViewById(R.id.et_floor)
    val tvHouseNumber: TextView = root.findViewById(R.id.tv_house_number)
    val cardHouseNumber: MaterialCardView = root.findViewById(R.id.card_house_number)
    val etHouseNumber: EditText = root.findViewById(R.id.et_house_number)
    val tvAddLabelCaps: TextView = root.findViewById(R.id.tv_add_label_caps)
    val rvAddressLabels: RecyclerView = root.findViewById(R.id.rv_address_labels)
    val lnNewLabel: LinearLayout = root.findViewById(R.id.ln_new_label)
    val tvAddLabel: TextView = root.findViewById(R.id.tv_add_label)
    val etAddressLabel: EditText = root.findViewById(R.id.et_address_label)
    val tvSaveNewAddress: TextView = root.findViewById(R.id.tv_save_new_address)
    val btnAddAddress: MaterialButton = root.findViewById(R.id.btn_add_address)

    /** The form's top bar: back, title and the end-side actions. */
    class Toolbar(root: View) {
        val btnBack: MaterialButton = root.findViewById(R.id.btn_back)
        val tvTitle: TextView = root.findViewById(R.id.tv_title)
        val layoutEnd: View = root.findViewById(R.id.layout_end)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): AddressFormBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): AddressFormBinding =
            AddressFormBinding(inflater.inflate(R.layout.fragment_full_address, parent, attach))
    }
}
