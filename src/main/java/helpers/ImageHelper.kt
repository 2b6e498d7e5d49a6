package helpers

import app.analytics.util.NumberFormatter

/** The full address of an image that the menu names. */
object ImageHelper {
    @JvmStatic
    fun getImageUrl(url: String?): String? = if (url == null) null else NumberFormatter.resolveImageUrl(url)
}
