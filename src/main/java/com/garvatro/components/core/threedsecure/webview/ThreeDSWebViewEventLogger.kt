package com.garvatro.components.core.threedsecure.webview

import android.os.SystemClock

import com.garvatro.components.core.ParameterBuilder
import com.garvatro.components.interfaces.insight.Logger

import java.net.URI

/**
 * Centralized event logger for 3DS WebView telemetry.
 *
 * All 3DS WebView events (page loads, errors, runtime exceptions) flow through here
 * so that per-challenge timing, domain, and error context is tracked in one place.
 * [buildAuthFailedStack] returns a summary of the accumulated telemetry.
 */
internal class ThreeDSWebViewEventLogger(
    private val logger: Logger
) {
    // 3DS challenge tracking
    private var challengeStartedAt: Long = 0L
    private var domain: String = "unknown"

    // Page load timing & state
    private var pageLoadStartedAt: Long = 0L
    private var pageLoadDurationMs: Long = 0L
    private var pageLoadStarted: Boolean = false
    private var pageLoadFinished: Boolean = false

    // Most recent WebView error
    private var webViewError: WebViewError? = null

    /**
     * Called when a 3DS challenge starts. Records the start time and domain
     * and resets all page-load and error state.
     */
    fun onChallengeStarted(challengeUrl: String) {
        // elapsedRealtime is monotonic, so durations ignore wall-clock changes. Zero means "not
        // started", which is why the readers below check for values above 0.
        challengeStartedAt = SystemClock.elapsedRealtime()
        domain = extractDomain(challengeUrl)
        pageLoadStartedAt = 0L
        pageLoadDurationMs = 0L
        pageLoadStarted = false
        pageLoadFinished = false
        webViewError = null
    }

    /** Records when the 3DS challenge WebView starts loading a page. */
    fun onPageLoadStarted() {
        // Each new page load restarts the timer, so the recorded duration covers only the latest
        // load.
        pageLoadStartedAt = SystemClock.elapsedRealtime()
        pageLoadStarted = true
    }

    /** Records when the 3DS challenge WebView finishes loading a page. */
    fun onPageLoadFinished() {
        pageLoadFinished = true
        // Finishing without a recorded start gives 0 instead of the raw clock value.
        pageLoadDurationMs = if (pageLoadStartedAt > 0L) {
            SystemClock.elapsedRealtime() - pageLoadStartedAt
        } else {
            0L
        }
    }

    /** Records non-fatal WebView errors (page load failures). */
    fun onPageLoadError(url: String, errorCode: Int, description: String) {
        reportError(ErrorType.PAGE_LOAD, errorCode, description, extractDomain(url), fatal = false)
    }

    /** Records fatal WebView errors (SSL). */
    fun onSslError(url: String, primaryError: Int) {
        reportError(ErrorType.SSL, primaryError, "SSL certificate error", extractDomain(url), fatal = true)
    }

    /** Records an HTTP error returned by the 3DS domain. */
    fun onHttpError(url: String, statusCode: Int, reason: String) {
        reportError(ErrorType.HTTP, statusCode, reason, extractDomain(url), fatal = false)
    }

    /** Records a JavaScript console error from the 3DS page. */
    fun onJsError(message: String, lineNumber: Int, sourceId: String) {
        // JS errors are only logged. They never set webViewError, so they do not change the
        // summary context. Only the source's host is logged.
        logger.logWarning(
            "threeds_js_error",
            "ThreeDSJsError",
            "message=$message | line=$lineNumber | source=${extractDomain(sourceId)}"
        )
    }

    /** Records when the WebView renderer process is terminated. */
    fun onRendererGone(didCrash: Boolean) {
        // This is only logged. The summary detects a renderer loss through dismissReason, not
        // here.
        logger.logError(
            "threeds_renderer_gone",
            "ThreeDSRendererGone",
            "WebView renderer terminated | did_crash=$didCrash"
        )
    }

    /**
     * Builds a diagnostic summary from all accumulated event data on the current challenge.
     *
     * @param result The failure result, e.g. [RESULT_FAILURE] or [RESULT_DISMISSED]
     * @param dismissReason Why the challenge was dismissed, if applicable.
     */
    fun buildAuthFailedStack(result: String, dismissReason: String?): String {
        // The order decides precedence. A renderer-gone dismissal wins over everything, then
        // "never loaded", then "started but not finished".
        val context = when {
            dismissReason == DISMISS_REASON_RENDERER_GONE -> "renderer_crashed"
            !pageLoadStarted -> "page_never_loaded"
            !pageLoadFinished -> {
                val timeSinceChallenge = if (challengeStartedAt > 0L) {
                    SystemClock.elapsedRealtime() - challengeStartedAt
                } else {
                    0L
                }
                // Any dismissal within 3000 ms of challenge start is labelled
                // dismissed_immediately, even a back press or an error. For example, a back press
                // at 2500 ms gives dismissed_immediately, and at 4000 ms gives user_cancelled. If
                // the challenge never started, the elapsed time is 0, so this label always
                // applies.
                if (timeSinceChallenge < 3000L) "dismissed_immediately" else when {
                    dismissReason == DISMISS_REASON_USER_BACK_PRESS -> "user_cancelled"
                    webViewError != null -> "webview_error"
                    result == RESULT_FAILURE -> "authentication_failed"
                    else -> "likely_server_timeout"
                }
            }
            else -> when {
                // This uses the same precedence as the unfinished branch above.
                dismissReason == DISMISS_REASON_USER_BACK_PRESS -> "user_cancelled"
                webViewError != null -> "webview_error"
                result == RESULT_FAILURE -> "authentication_failed"
                else -> "likely_server_timeout"
            }
        }

        val totalDuration = if (challengeStartedAt > 0L) {
            SystemClock.elapsedRealtime() - challengeStartedAt
        } else {
            0L
        }

        // load_duration_ms reads 0 unless the page finished. The error fields read "" or 0 when no
        // error was recorded.
        return ParameterBuilder()
            .addParam("presentation", "webview")
            .addParam("result", result)
            .addParam("context", context)
            .addParam("total_duration_ms", totalDuration)
            .addParam("page_loaded", pageLoadFinished)
            .addParam("load_duration_ms", if (pageLoadFinished) pageLoadDurationMs else 0L)
            .addParam("domain", domain)
            .addParam("had_webview_error", webViewError != null)
            .addParam("webview_error_type", webViewError?.type?.value ?: "")
            .addParam("webview_error_code", webViewError?.code ?: 0)
            .addParam("webview_error_description", webViewError?.description ?: "")
            .entries.joinToString("|")
    }

    private fun reportError(
        type: ErrorType,
        errorCode: Int,
        description: String,
        domain: String,
        fatal: Boolean
    ) {
        // Only the most recent error is kept, and each call overwrites the previous one.
        webViewError = WebViewError(
            type = type,
            code = errorCode,
            description = description
        )

        val errorMessageString = "type=${type.value}|error_code=$errorCode|description=$description"
        val additionalInfo = ParameterBuilder()
            .addParam("presentation", "webview")
            .addParam("type", type.value)
            .addParam("error_code", errorCode)
            .addParam("description", description)
            .addParam("domain", domain)
            .addParam("challenge_started_at", challengeStartedAt)
            .addParam(
                "time_since_challenge_started_ms",
                if (challengeStartedAt > 0L) SystemClock.elapsedRealtime() - challengeStartedAt else 0L
            )
            .addParam("page_load_started", pageLoadStarted)
            .addParam("page_load_finished", pageLoadFinished)
            .apply {
                // load_duration_ms is left out entirely unless the page finished loading.
                if (pageLoadFinished) addParam("load_duration_ms", pageLoadDurationMs)
            }
            .entries.joinToString("|")

        // SSL errors are logged at error level and the others as warnings, all under the same tag.
        if (fatal) {
            logger.logError(
                "3DS WebView error",
                THREEDS_WEBVIEW_ERROR,
                errorMessageString,
                additionalInfo
            )
        } else {
            logger.logWarning(
                "3DS WebView error",
                THREEDS_WEBVIEW_ERROR,
                errorMessageString,
                additionalInfo
            )
        }
    }

    /**
     * The value strings appear in the logged telemetry, so renaming them changes what is reported.
     */
    enum class ErrorType(val value: String) {
        PAGE_LOAD("page_load_error"),
        HTTP("http_error"),
        SSL("ssl_error")
    }

    companion object {
        internal const val THREEDS_WEBVIEW_ERROR = "THREEDS_WEBVIEW_ERROR"

        internal const val RESULT_FAILURE = "failure"
        internal const val RESULT_DISMISSED = "dismissed"

        internal const val DISMISS_REASON_USER_BACK_PRESS = "user_back_press"
        internal const val DISMISS_REASON_RENDERER_GONE = "renderer_gone"

        fun extractDomain(url: String): String {
            return try {
                URI(url).host?.takeIf { it.isNotEmpty() } ?: "unknown"
            } catch (_: Exception) {
                "unknown"
            }
        }
    }
}
