package menudetails

/** The presenter of an item's details: the chosen quantity, and updating the price for a quantity. */
interface ItemDetailsPresenter {
    val selectedQuantity: Int

    fun updateQuantity(quantity: Int, index: Int)
}
