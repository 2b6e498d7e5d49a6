// Adapter: OkHttp's client (okhttp3.OkHttpClient) under its obfuscated name, built from its builder's settings.
package je

import okhttp3.OkHttpClient

class x_2(builder: w) {
    @JvmField
    val client: OkHttpClient = builder.builder.build()
}
