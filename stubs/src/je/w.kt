// Adapter: OkHttp's client builder (okhttp3.OkHttpClient.Builder) under its obfuscated name: a adds an interceptor, c lists them, b, d and e set the connect, read and write timeouts.
package je

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class w {
    @JvmField
    val builder = OkHttpClient.Builder()

    val c: List<Interceptor>
        get() = builder.interceptors()

    fun a(interceptor: Interceptor): w {
        builder.addInterceptor(interceptor)
        return this
    }

    fun b(timeout: Long, unit: TimeUnit): w {
        builder.connectTimeout(timeout, unit)
        return this
    }

    fun d(timeout: Long, unit: TimeUnit): w {
        builder.readTimeout(timeout, unit)
        return this
    }

    fun e(timeout: Long, unit: TimeUnit): w {
        builder.writeTimeout(timeout, unit)
        return this
    }
}
