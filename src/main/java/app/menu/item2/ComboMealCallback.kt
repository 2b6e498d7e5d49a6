/*
 * Callback that takes an untyped value and applies it to a ComboSheetFragment's adapters by type.
 * Type 0 sets adapter.lastPosition from an Int, type 1 passes the list's non-null elements to
 * optionsAdapter.updateItems, and any other type sets lastPosition and redraws the whole list.
 */
package app.menu.item2

class ComboMealCallback(
    val fragment: ComboSheetFragment,
    val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        if (type == 0) {
            val option = value as Int
            fragment.adapter?.lastPosition = option
        } else if (type == 1) {
            val selectedIngredientsIds = value as List<*>
            fragment.optionsAdapter?.updateItems(selectedIngredientsIds.filterNotNull().toMutableList())
        } else {
            val option2 = value as Int
            fragment.adapter?.run {
                lastPosition = option2
                notifyDataSetChanged()
            }
        }
    }
}
