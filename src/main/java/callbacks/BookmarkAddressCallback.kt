package callbacks

/**
 * What the bookmark (address label) dialog of the order type screen works on: the host activity,
 * the address being labelled and the screen that opened the dialog, whose presenter saves the label.
 */
class BookmarkAddressCallback(
    @JvmField val activity: Any?,
    @JvmField val address: Any?,
    @JvmField val fragment: Any?,
)
