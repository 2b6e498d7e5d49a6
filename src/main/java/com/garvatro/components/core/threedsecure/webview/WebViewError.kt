package com.garvatro.components.core.threedsecure.webview

/** The last error of the 3-D Secure page: its kind, code and description. */
internal data class WebViewError(
    val type: ThreeDSWebViewEventLogger.ErrorType,
    val code: Int,
    val description: String,
)
