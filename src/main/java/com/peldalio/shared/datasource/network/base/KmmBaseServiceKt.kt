/*
 * Logs a request as a multi-line curl command: -v, the method, one -H per header value, an
 * optional -d body and the quoted URL, joined by backslash, newline and tab.
 */
@file:JvmName("KmmBaseServiceKt")

package com.peldalio.shared.datasource.network.base

import com.peldalio.shared.util.DefaultLogManager
import io.ktor.client.request.HttpRequestBuilder

internal fun HttpRequestBuilder.printCURLDescription(bodyString: String? = null, method: String) {

    val url = this.url.buildString()
    var data = ""
    val curlComponents = mutableListOf<String>()

    curlComponents.add("$ curl -v")
    curlComponents.add("-X $method")
    curlComponents.apply {
        headers.entries().forEach { entry ->
            entry.value.forEach {
                val escapedValue = it.replace("\"", "\\\"")
                add("-H \"${entry.key}: $escapedValue\"")
            }
        }
    }
    if (bodyString != null) {
        data = bodyString
        // Escaped quotes are protected first. For example, \" becomes \\" and then \\\", which the
        // shell reads back as \".
        data = data.replace("\\\"", "\\\\\"")
            .replace("\"", "\\\"")
        curlComponents.add("-d \"$data\"")
    }
    curlComponents.add("\"$url\"")

    DefaultLogManager.debug(curlComponents.joinToString(" \\\n\t"))

}
