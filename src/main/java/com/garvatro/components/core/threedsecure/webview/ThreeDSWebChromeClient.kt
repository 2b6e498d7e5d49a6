/*
 * Passes JavaScript console messages at error level from the 3DS WebView to the event logger,
 * using empty strings in place of null message text or source.
 */
package com.garvatro.components.core.threedsecure.webview

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

internal class ThreeDSWebChromeClient(
    private val eventLogger: ThreeDSWebViewEventLogger
) : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        if (consoleMessage != null && consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            eventLogger.onJsError(
                message = consoleMessage.message() ?: "",
                lineNumber = consoleMessage.lineNumber(),
                sourceId = consoleMessage.sourceId() ?: ""
            )
        }
        // Returning the base result keeps the platform's default console handling for every
        // message, including forwarded ones.
        return super.onConsoleMessage(consoleMessage)
    }
}
