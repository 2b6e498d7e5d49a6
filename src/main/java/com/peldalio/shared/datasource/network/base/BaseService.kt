/*
 * Sends HTTP requests through a Ktor HttpClient and decodes each response into a type the caller
 * chooses. Each verb method runs the caller's lambda on a fresh RequestBuilder and passes it to
 * the inherited buildRequest, which sets the URL, queries, headers and body. The method then sets
 * the verb, sends the request, reads the response body as a JsonElement and turns it into T with
 * convert. The methods are inline with reified T so that convert can know T at the call site.
 */
package com.peldalio.shared.datasource.network.base

import com.peldalio.shared.datasource.network.requestbuilder.RequestBuilder
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.JsonElement

/**
 * httpClient is public because public inline functions may only touch public members at their call
 * sites.
 */
class BaseService(
    val httpClient: HttpClient,
    baseUrl: String,
    enableLogs: Boolean
) : KmmBaseService(baseUrl, enableLogs = enableLogs) {

    suspend inline fun <reified T> get(
        requestBuilder: RequestBuilder.() -> Unit = { }
    ): T {
        val builder = RequestBuilder().apply(requestBuilder)
        return httpClient.request(
            buildRequest(builder, HttpMethod.Get).apply {
                // buildRequest uses its method argument only for the curl log, so the verb
                // actually sent comes from this assignment.
                this.method = HttpMethod.Get
            }
        ).body<JsonElement>().convert()
    }

    suspend inline fun <reified T> post(
        requestBuilder: RequestBuilder.() -> Unit = { }
    ): T {
        val builder = RequestBuilder().apply(requestBuilder)
        return httpClient.request(
            buildRequest(builder, HttpMethod.Post).apply {
                this.method = HttpMethod.Post
            }
        ).body<JsonElement>().convert()
    }

    suspend inline fun <reified T> put(
        requestBuilder: RequestBuilder.() -> Unit = { }
    ): T {
        val builder = RequestBuilder().apply(requestBuilder)
        return httpClient.request(
            buildRequest(builder, HttpMethod.Put).apply {
                this.method = HttpMethod.Put
            }
        ).body<JsonElement>().convert()
    }

    suspend inline fun <reified T> patch(
        requestBuilder: RequestBuilder.() -> Unit = { }
    ): T {
        val builder = RequestBuilder().apply(requestBuilder)
        return httpClient.request(
            buildRequest(builder, HttpMethod.Patch).apply {
                this.method = HttpMethod.Patch
            }
        ).body<JsonElement>().convert()
    }

    suspend inline fun <reified T> delete(
        requestBuilder: RequestBuilder.() -> Unit = { }
    ): T {
        val builder = RequestBuilder().apply(requestBuilder)
        return httpClient.request(
            buildRequest(builder, HttpMethod.Delete).apply {
                this.method = HttpMethod.Delete
            }
        ).body<JsonElement>().convert()
    }


}
