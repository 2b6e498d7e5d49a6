package http

import okhttp3.Call
import okhttp3.OkHttpClient

/** Adapter: the obfuscated name of OkHttp's client in the generated factories; hands calls on to an OkHttpClient. */
class HttpClient(val client: OkHttpClient) : Call.Factory by client
