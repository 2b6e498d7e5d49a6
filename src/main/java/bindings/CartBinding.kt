package bindings

/** The views of the promotions screen (R.layout.fragment_promotions), filled in after they are found. */
class CartBinding {
    @JvmField
    var loadingView: Any? = null

    @JvmField
    var noPromosLayout: Any? = null

    @JvmField
    var noPromosTitle: Any? = null

    @JvmField
    var noPromosDesc: Any? = null

    @JvmField
    var shimmerLayout: Any? = null

    @JvmField
    var recyclerView: Any? = null
}
