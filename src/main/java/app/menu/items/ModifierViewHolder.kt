package app.menu.items

/** The combo summary's row holder, under the name that the row binder takes it by. */
typealias ModifierViewHolder = ModifierItemViewHolder
