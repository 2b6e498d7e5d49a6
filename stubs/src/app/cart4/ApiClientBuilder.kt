// Adapter: Retrofit's builder (retrofit2.Retrofit.Builder) under the name MultiTask builds the API client with: baseUrl and gson set it up, adapter holds the OkHttp client, build() gives the Retrofit whose b creates a service.
package app.cart4

import retrofit2.Converter
import retrofit2.Retrofit

class ApiClientBuilder(val kind: Int) {
    private val builder = Retrofit.Builder()

    var adapter: Any? = null

    fun baseUrl(url: String) {
        builder.baseUrl(url)
    }

    fun gson(factory: Converter.Factory) {
        builder.addConverterFactory(factory)
    }

    fun build(): Api {
        val client = adapter
        if (client is je.x_2) {
            builder.client(client.client)
        }
        return Api(builder.build())
    }

    class Api(val retrofit: Retrofit) {
        fun b(service: Class<*>): Any = retrofit.create(service)
    }
}
