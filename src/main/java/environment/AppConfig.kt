package environment

import app.cart.AppPrefs

/** The brand and menu settings that the app runs with. */
class AppConfig {
    /** The brand whose menu the app shows: the concept of the selected application. */
    fun getBrandId(): String? = AppPrefs.getInstance().getConceptKey()

    companion object {
        @JvmField
        val current = AppConfig()
    }
}
