package feedback.listeners

/** The image source chooser of the feedback screen (a dialog fragment). */
typealias ImagePicker = androidx.fragment.app.DialogFragment
