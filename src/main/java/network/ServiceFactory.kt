package network

import app.analytics2.ApiClient
import okhttp3.Interceptor
import retrofit2.Retrofit

/**
 * Makes services of the ordering API from Retrofit interfaces: the client's base URL and
 * converters, with [interceptors] added to its HTTP client.
 */
class ServiceFactory {
    val interceptors: MutableList<Interceptor> = ArrayList()

    fun <T> createService(type: Class<T>): T {
        val http = ApiClient.httpClient.newBuilder()
        interceptors.forEach { http.addInterceptor(it) }
        val retrofit: Retrofit = ApiClient.retrofit.newBuilder().client(http.build()).build()
        return retrofit.create(type)
    }

    companion object {
        @JvmStatic
        val instance = ServiceFactory()
    }
}
