package app.loyalty.ui

/** The brand theme that the app runs under: this build carries none of the brand themes. */
object Theme {
    @JvmStatic
    fun getActiveTheme(): Themes? = null
}
