package app.elvetro.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixravel.R
import com.ixravel.elvetro.adapter.ColorListAdapter
import com.ixravel.solosdk.api.models.objects.elvetro.CarColor
import pickers.IndexedClickListener

/** The car colour picker: a grid of the colours; the one chosen goes to callbacks and to cb, and the picker closes. */
class CarColorOptions : DialogFragment() {
    var colors: List<CarColor>? = null
    var callbacks: IndexedClickListener? = null
    var cb: ((CarColor) -> Unit)? = null

    /** Where the colour rows send the colour chosen. */
    val presenter: CarColorOptions get() = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_car_colors, container, false)
        val adapter = ColorListAdapter()
        adapter.colorSelectionListener = this
        adapter.colors = colors.orEmpty().map { it.color }
        val list = root.requireViewById<RecyclerView>(R.id.colorList)
        list.layoutManager = GridLayoutManager(requireContext(), 4)
        list.adapter = adapter
        return root
    }

    fun selectColor(color: String) {
        callbacks?.onColorSelected(color)
        colors?.firstOrNull { it.color == color }?.let { cb?.invoke(it) }
        dismiss()
    }
}
