/*
 * Turns a RequestBuilder into a Ktor HttpRequestBuilder. The builder's content list is split by
 * kind. Queries become URL parameters, headers are copied, and only the first body is sent. Two
 * additions always follow: an x-sdk-cp-version header when PeldaLioStore holds a non-empty value,
 * and a lang parameter from the current locale. When logging is enabled, the finished request is
 * logged as a curl command.
 */
package com.peldalio.shared.datasource.network.base

import com.peldalio.shared.datasource.network.requestbuilder.RequestBuilder
import com.peldalio.shared.datasource.network.requestbuilder.RequestContent
import com.peldalio.shared.di.PeldaLioStore
import com.peldalio.shared.localization.LocalizationManager
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

open class KmmBaseService(
    private val baseUrl: String,
    private val enableLogs: Boolean
) {

    fun buildRequest(
        requestBuilder: RequestBuilder,
        method: HttpMethod

    ): HttpRequestBuilder {
        val (url, requestContent) = requestBuilder.build()
        val headers = requestContent
            .filterIsInstance<RequestContent.Header>()
        val queries = requestContent
            .filterIsInstance<RequestContent.Query>()
        val bodies = requestContent
            .filterIsInstance<RequestContent.Body<*>>()

        val builder = HttpRequestBuilder()
        // Plain concatenation adds no slash between baseUrl and url.
        builder.url("$baseUrl$url")

        queries.forEach {
            builder.parameter(it.key, it.value)
        }
        headers.forEach {
            builder.header(it.key, it.value)
        }
        if (PeldaLioStore.crossPlatformVersion.isNullOrEmpty().not()){
            builder.header("x-sdk-cp-version",PeldaLioStore.crossPlatformVersion)

        }

        if (bodies.isNotEmpty()){
            // Any bodies after the first are dropped, and a null value makes !! throw.
            val bodyContent = bodies.first().value
            builder.setBody(bodyContent!!)
        }
        builder.parameter("lang",LocalizationManager.locale.name.lowercase())
        if (enableLogs) {
            builder.printCURLDescription(
                bodyString = bodies.firstOrNull()?.bodyString,
                method = method.value
            )
        }
        return builder

    }
}
