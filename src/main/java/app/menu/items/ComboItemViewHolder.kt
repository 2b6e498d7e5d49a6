package app.menu.items

import app.callback.TaggedCallbackAdapter
import androidx.recyclerview.widget.RecyclerView
import app.menu.item2.ComboPresenterBase
import app.databinding.ComboItemRowBinding

class ComboItemViewHolder(val binding: ComboItemRowBinding, comboPresenter: ComboPresenterBase) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Starts null and is assigned from outside the constructor.
     */
    var presenter:TaggedCallbackAdapter? = null
}
