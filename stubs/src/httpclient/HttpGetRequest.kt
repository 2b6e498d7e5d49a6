// Stand-in for Crashlytics' small HTTP client (not served here): a GET request with headers and query parameters.
package httpclient

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class HttpResult(@JvmField val code: Int, @JvmField val body: String?)

class HttpGetRequest(private val url: String, private val params: Map<String, String>) {
    private val headers = LinkedHashMap<String, String>()

    fun header(name: String, value: String): HttpGetRequest {
        headers[name] = value
        return this
    }

    fun execute(): HttpResult {
        val query = params.entries.joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") }
        // Sets no connect or read timeout, so the wait can be unbounded, unlike Crashlytics' own
        // client, which sets both.
        val connection = URL(if (query.isEmpty()) url else "$url?$query").openConnection() as HttpURLConnection
        headers.forEach { (k, v) -> connection.setRequestProperty(k, v) }
        try {
            val code = connection.responseCode
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            return HttpResult(code, stream?.bufferedReader()?.use { it.readText() })
        } finally {
            connection.disconnect()
        }
    }
}
