package transitions

/** The animations with which one screen of the app gives way to the next. */
object ScreenTransitions {
    @JvmStatic
    fun enterAnim(): Int = android.R.anim.fade_in

    @JvmStatic
    fun exitAnim(): Int = android.R.anim.fade_out
}
