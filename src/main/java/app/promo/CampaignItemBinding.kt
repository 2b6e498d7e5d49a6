package app.promo

/**
 * The views of a campaign card (the promotions list's row), under the names that the adapter
 * gives them: a the root, b the image's progress bar, c the card, d the description, e the image,
 * f the name. kind is the layout's variant (0: the campaign card).
 */
class CampaignItemBinding(@JvmField val kind: Int) {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null

    /** The image and its progress bar, under the names that the image listener reads. */
    val image: Any?
        get() = e
    val progress: Any?
        get() = b
}
