package utils

import app.cart.AppPrefs

/** Small helpers of the new menu: the concept's currency, whether the menu must be read again, an address line. */
object Utils {
    @JvmStatic
    fun getCurrencyCode(): String? = AppPrefs.getInstance().getConcept()?.currencyCode

    /** The menu is read again when the customer asked for a different menu (set by the order-type screens). */
    @JvmStatic
    fun shouldReloadMenu(): Boolean =
        (AppPrefs.getInstance().preferences as android.content.SharedPreferences).getBoolean("reload_different_menu", false)

    /** An address line as one line: its parts joined with commas, the blank ones left out. */
    @JvmStatic
    fun formatAddress(address: String?): String =
        (address ?: "").split(',', '\n').map { it.trim() }.filter { it.isNotEmpty() }.joinToString(", ")
}
