package app.menu.item2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeAdapter
import app.combo.ComboView
import com.ixravel.R
import com.ixravel.combo.ComboContentFragment
import com.ixravel.solosdk.api.models.objects.ModifierItem

/** The first step of a combo meal: the item's sizes, one of which is chosen. */
class ComboSizeFragment : ComboContentFragment(), ComboView {
    var presenter: ComboMealController? = null
    private var adapter: MultiTypeAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = inflater.inflate(R.layout.fragment_combo_size, container, false) as RecyclerView
        presenter?.let { controller ->
            adapter = MultiTypeAdapter(controller, 4).also { it.dataSource = this }
            list.layoutManager = LinearLayoutManager(inflater.context)
            list.adapter = adapter
        }
        return list
    }

    override fun onResume() {
        super.onResume()
        // Next is enabled as soon as a size is chosen (one may come chosen from the item).
        presenter?.let { controller ->
            controller.activity.disableNextButton()
            controller.withSelectedSize { }
        }
    }

    override fun onSizeSelected(position: Int, size: ModifierItem) {
        val controller = presenter ?: return
        val item = controller.currentItem ?: return
        for (other in item.sizes.modifierItems) {
            other.attributes.isSelected = other === size
        }
        adapter?.notifyDataSetChanged()
        val changed = controller.comboIndex != position
        controller.comboIndex = position
        controller.calculatePrice(item, -1)
        controller.activity.enableNextButton()
        // Another size has other components: the steps after this one are built again.
        if (changed && item.combo.size > position) {
            ComboMealAction(controller.activity, 2).run()
        }
    }
}
