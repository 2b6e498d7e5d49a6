/*
 * Maps a redirect URL string to a 3DS outcome by looking for a redirect-reason marker in it, and
 * returns null when neither marker appears. For a failure it tries to read the decline-reason
 * query parameter. If that parsing throws, it logs a warning with the full URL and uses a null
 * reason instead.
 */
package com.garvatro.components.core.threedsecure.usecase

import android.net.Uri

import com.garvatro.components.core.threedsecure.model.ThreeDSResult
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.usecase.UseCase

internal class ProcessThreeDSUseCase(
    private val logger: Logger
) : UseCase<String, ThreeDSResult> {

    override fun execute(data: String): ThreeDSResult? {
        return when {
            // Success is checked first, so a string containing both markers yields Success.
            data.contains("cko-redirect-reason=success") -> {
                ThreeDSResult.Success
            }
            data.contains("cko-redirect-reason=failure") -> {
                val declineReason = runCatching {
                    Uri.parse(data).getQueryParameter("cko-decline-reason")
                }.getOrElse {
                    logDeclineReasonParseFailure(data)
                    null
                }
                ThreeDSResult.Failure(declineReason)
            }
            else -> null
        }
    }

    private fun logDeclineReasonParseFailure(url: String) {
        logger.logWarning(
            "Failed to parse cko-decline-reason",
            "3ds_decline_reason_parse_failed",
            "url=$url"
        )
    }

    companion object
}
