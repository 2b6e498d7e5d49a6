// Adapter: OkHttp's interceptor under its obfuscated name.
package je

typealias s_2 = okhttp3.Interceptor
