package com.peldalio.shared.datasource.network.requestbuilder

import com.peldalio.shared.util.extensions.jsonWithIgnoredUnknownKeys
import io.ktor.http.HttpHeaders

/**
 * Collects a request's endpoint and contents. The endpoint may name path parts as {key}, which
 * build() fills from the Path contents.
 */
class RequestBuilder {
    private var endpoint: String = ""
    val contents: MutableList<RequestContent> = mutableListOf()

    fun endpoint(endpoint: String) {
        this.endpoint = endpoint
    }

    fun path(key: String, value: String) {
        contents.add(RequestContent.Path(key, value))
    }

    fun query(key: String, value: String) {
        contents.add(RequestContent.Query(key, value))
    }

    fun header(key: String, value: String) {
        contents.add(RequestContent.Header(key, value))
    }

    /**
     * A request carries one body at most; it is sent as JSON.
     */
    inline fun <reified T> body(value: T) {
        check(contents.none { it is RequestContent.Body<*> }) { "You can pass only one body data inside the request" }
        header(HttpHeaders.ContentType, "application/json")
        contents.add(RequestContent.Body(value, jsonWithIgnoredUnknownKeys.encodeToString(value)))
    }

    fun build(): Pair<String, List<RequestContent>> {
        var url = endpoint
        contents.filterIsInstance<RequestContent.Path>().forEach { url = url.replace("{${it.key}}", it.value) }
        return url to contents.toList()
    }
}
