package com.peldalio.shared.datasource.network.requestbuilder

/**
 * Sealed class represents different types of content that can be appended to the request.
 */
sealed class RequestContent {
    class Path(val key: String, val value: String) : RequestContent()

    class Query(val key: String, val value: String) : RequestContent()

    class Header(val key: String, val value: String) : RequestContent()

    /**
     * bodyString carries value already encoded as text; AuthServiceImpl builds it before attaching
     * the Body.
     */
    class Body<T>(val value: T, val bodyString: String) : RequestContent()
}
