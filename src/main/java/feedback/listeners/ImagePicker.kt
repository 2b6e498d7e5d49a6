package feedback.listeners

import androidx.fragment.app.DialogFragment
import callbacks.CallableWrapper

/** The dialog in which the feedback form's user picks where an attached image comes from. */
open class ImagePicker : DialogFragment() {
    /** Starts the chosen source's picker; its owner is the feedback screen. */
    @JvmField
    var callback: CallableWrapper? = null
}
