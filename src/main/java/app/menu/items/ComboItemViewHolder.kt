/*
 * Wraps the inflated size-row binding for a RecyclerView row and holds a combo view and callback
 * adapter, both null until the code that binds the row sets them.
 */
package app.menu.items

import app.callback.TaggedCallbackAdapter
import androidx.recyclerview.widget.RecyclerView
import app.menu.item2.ComboPresenterBase
import app.databinding.ItemComboSizeBinding as ComboItemRowBinding
import app.combo.ComboView

class ComboItemViewHolder(val binding: ComboItemRowBinding, comboPresenter: ComboPresenterBase?) : RecyclerView.ViewHolder(binding.root) {
    /** The step told which size is chosen. */
    var comboView: ComboView? = null

    /**
     * Starts null and nothing in this class assigns it.
     */
    var presenter:TaggedCallbackAdapter? = null
}
