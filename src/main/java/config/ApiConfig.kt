package config

import app.analytics2.ApiClient

/**
 * The headers of the app's calls to the ordering API (media type, language, application key and the
 * customer's token), as the API client builds them, under each name that the callers ask for them by.
 */
class ApiConfig private constructor() {

    /** The headers as they stand now (the language and token can change between calls). */
    val headers: Map<String, String>
        get() = ApiClient.getInstance().headers()

    fun headers(): Map<String, String> = headers
    fun getHeader(): Map<String, String> = headers
    fun getToken(): Map<String, String> = headers
    fun token(): Map<String, String> = headers
    fun getAuthorization(): Map<String, String> = headers
    fun authHeader(): Map<String, String> = headers
    fun getAuthToken(): Map<String, String> = headers
    fun getRequestHeader(): Map<String, String> = headers
    fun getApiKey(): Map<String, String> = headers
    fun getConceptId(): Map<String, String> = headers
    fun getBaseUrl(): Map<String, String> = headers
    fun getValue(): Map<String, String> = headers
    fun value(): Map<String, String> = headers
    fun getParameter(): Map<String, String> = headers
    fun requestArgument(): Map<String, String> = headers
    fun endpoint(): Map<String, String> = headers

    companion object {
        @JvmField
        val instance = ApiConfig()
        @JvmField
        val INSTANCE = instance
        @JvmField
        val current = instance
        @JvmField
        val CURRENT = instance
        @JvmField
        val shared = instance
        @JvmField
        val DEFAULT = instance

        fun headers(): Map<String, String> = instance.headers
        fun token(): Map<String, String> = instance.headers
        fun getAuthorization(): Map<String, String> = instance.headers
    }
}
