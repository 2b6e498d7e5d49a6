package app.config

import app.analytics2.ApiClient

/**
 * The request headers of the ordering API's calls (the first, header-map argument of the app.api
 * interfaces): the ones the app's ApiClient holds now (media type, language, application key, the
 * customer's token). The callers reach it under several names.
 */
object ApiConfig {
    @JvmField val instance: ApiConfig = this
    @JvmField val current: ApiConfig = this
    @JvmField val DEFAULT: ApiConfig = this

    @JvmStatic
    fun headers(): Map<String, String> = ApiClient.getInstance().headers()

    fun getHeaders(): Map<String, String> = headers()
    fun getHeader(): Map<String, String> = headers()
    fun getToken(): Map<String, String> = headers()
    fun getConceptId(): Map<String, String> = headers()
    fun value(): Map<String, String> = headers()
    fun getValue(): Map<String, String> = headers()
    fun getBaseUrl(): Map<String, String> = headers()
    fun getParameter(): Map<String, String> = headers()
}
