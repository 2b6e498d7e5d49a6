package app.elvetro.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.AppPrefs
import app.tasks.ActionClickListener
import com.google.android.material.button.MaterialButton
import com.ixravel.R
import com.ixravel.elvetro.adapter.CarMakerListAdapter
import com.ixravel.solosdk.api.models.objects.elvetro.CarMaker
import pickers.ContainerClickListener

/**
 * The car maker picker: the makers in a list whose last row is "Other", which opens a field for
 * the maker's name. The choice goes to callbacks and to cb, and the picker closes.
 */
class CarColorPicker : DialogFragment() {
    var makers: List<CarMaker>? = null
    var callbacks: ContainerClickListener? = null
    var cb: ((CarMaker?) -> Unit)? = null
    lateinit var scrollView: NestedScrollView
    lateinit var inputField: EditText
    private lateinit var otherLayout: View

    /** Where the submit button of the "Other" field sends the typed name. */
    val listener: CarColorPicker get() = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_car_makers, container, false)
        scrollView = root.requireViewById(R.id.makerScroll)
        inputField = root.requireViewById(R.id.otherMakerInput)
        otherLayout = root.requireViewById(R.id.otherMakerLayout)
        inputField.hint = AppPrefs.getInstance().translateOrDefault("enter_maker_name", "Maker name")
        val submit = root.requireViewById<MaterialButton>(R.id.otherMakerSubmit)
        submit.text = AppPrefs.getInstance().translateOrDefault("confirm_caps", "CONFIRM")
        submit.setOnClickListener(ActionClickListener(this, 23))
        val adapter = CarMakerListAdapter()
        adapter.carSelectionListener = this
        adapter.activity = requireActivity()
        adapter.makers = makers ?: emptyList()
        val list = root.requireViewById<RecyclerView>(R.id.makerList)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        return root
    }

    /** A maker row was chosen: the last row ("Other") opens the name field, any other is picked. */
    fun onMakerClicked(position: Int, maker: CarMaker) {
        if (position == (makers?.size ?: 0) - 1) {
            otherLayout.visibility = View.VISIBLE
            scrollView.post { scrollView.fullScroll(View.FOCUS_DOWN) }
        } else {
            onSubmit(maker, null)
        }
    }

    /** The maker picked, or (with no maker) the name typed for another one. */
    fun onSubmit(maker: CarMaker?, otherMaker: String?) {
        callbacks?.onCarMakerSelected(maker, otherMaker)
        cb?.invoke(maker)
        dismiss()
    }
}
