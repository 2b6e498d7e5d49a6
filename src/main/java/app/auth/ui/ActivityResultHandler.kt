package app.auth.ui

/**
 * A screen's handler of its list rows' actions (the review order's items, a combo's pages): the
 * presenter or view model that acts on them and which list it serves (kind).
 */
open class ActivityResultHandler(@JvmField val presenter: Any?, @JvmField val kind: Int)
