package app.config

import app.analytics2.ApiClient

/**
 * The headers of the app's calls to the ordering API (media type, language, application key and the
 * customer's token), as the API client builds them, under each name that the callers ask for them by.
 */
class ApiConfig private constructor() {

    /** The headers as they stand now (the language and token can change between calls). */
    fun getHeaders(): Map<String, String> = ApiClient.getInstance().headers()

    fun headers(): Map<String, String> = getHeaders()
    fun getHeader(): Map<String, String> = getHeaders()
    fun getToken(): Map<String, String> = getHeaders()
    fun token(): Map<String, String> = getHeaders()
    fun getAuthorization(): Map<String, String> = getHeaders()
    fun authHeader(): Map<String, String> = getHeaders()
    fun getAuthToken(): Map<String, String> = getHeaders()
    fun getRequestHeader(): Map<String, String> = getHeaders()
    fun getApiKey(): Map<String, String> = getHeaders()
    fun getConceptId(): Map<String, String> = getHeaders()
    fun getBaseUrl(): Map<String, String> = getHeaders()
    fun getValue(): Map<String, String> = getHeaders()
    fun value(): Map<String, String> = getHeaders()
    fun getParameter(): Map<String, String> = getHeaders()
    fun requestArgument(): Map<String, String> = getHeaders()
    fun endpoint(): Map<String, String> = getHeaders()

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

        fun headers(): Map<String, String> = instance.getHeaders()
        fun token(): Map<String, String> = instance.getHeaders()
        fun getAuthorization(): Map<String, String> = instance.getHeaders()
    }
}
