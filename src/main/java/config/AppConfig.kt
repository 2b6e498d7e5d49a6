package config

import app.analytics2.ApiClient

/** The brand settings that the menu's requests name. */
object AppConfig {
    @JvmStatic
    fun getBrandId(): String? = environment.AppConfig.current.getBrandId()

    /** The application key that the API client sends, empty before one is set. */
    @JvmStatic
    fun getApiKey(): String = ApiClient.getInstance().headers()["Application-Key"] ?: ""

    /** The build's product flavour; this build has none. */
    @JvmStatic
    fun getVariant(): String = ""
}
