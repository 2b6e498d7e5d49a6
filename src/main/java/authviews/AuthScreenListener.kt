package authviews

/** The auth screen's dialogs, which its tabs and helpers open and close through it. */
interface AuthScreenListener {
    fun showLoadingDialog()

    fun dismissDialogs()
}
