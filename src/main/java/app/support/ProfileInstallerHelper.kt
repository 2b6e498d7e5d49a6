/*
 * Implements several callbacks around profile installation and user session events.
 * reportResultCode turns numeric install results into names and logs them, at error level for
 * failures. redactAccessToken registers a token in a shared replacement map. onSuccess logs and,
 * for a logged-in user, sends the current language through ApiClient. The companion object holds a
 * binary search over a sorted, newline-separated byte table matched against dot-joined labels. It
 * also holds a view binder and logging helpers that only query whether a behavior is enabled.
 */
package app.support

import com.ixravel.R
import sdk.AnalyticsConfig
import sdk.InstallBehavior
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.cart.LocaleManager
import app.cart.UserSession
import app.analytics2.ApiClient
import app.favorites.util.ProfileInstallerState
import com.facebook.shimmer.ShimmerFrameLayout
import java.nio.charset.StandardCharsets
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.Provider
import app.solo.util.ResponseCallback
import bindings.ViewBindings
import errors.ErrorLogger
import sdkinternal.AccessTokenStore
import logging.Logger2
import profiler.ProfilerCallback
import installer.InstallerListener
import reporting.ResultReporter

class ProfileInstallerHelper : CancelableDialog, ResponseCallback, ProfilerCallback, InstallerListener, ResultReporter {
    override fun reset() {
    }

    override fun createState(): Any {
        return ProfileInstallerState()
    }

    override fun describe(): String? {
        return null
    }

    override fun logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun reportResultCode(resultCode: Int, err: Any?) {
        // Codes without a name here, such as 9, log an empty message.
        val resultName = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Failure results carry the Throwable that caused them
        if (resultCode == 6
            || resultCode == 7
            || resultCode == 8) {
            // Only results 6, 7 and 8 reach this branch; a non-null err that is not a Throwable
            // makes the cast throw ClassCastException.
            Log.e("ProfileInstaller", resultName, err as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultName)
        }
    }

    override fun onEvent(id: Long, token: String?) {
    }

    @Synchronized
    fun redactAccessToken(accessToken: String) {
        // The replacement below is recorded whatever this call returns.
        AnalyticsConfig.isBehaviorEnabled(InstallBehavior.INCLUDE_ACCESS_TOKENS)
        // The nested block locks the same monitor as @Synchronized, which is reentrant, so it
        // cannot deadlock with itself.
        synchronized(this) {
            // Registering the same token again overwrites the same key with the same placeholder.
            AccessTokenStore.replacements.put(accessToken, "ACCESS_TOKEN_REMOVED")
        }
    }

    companion object {
        // Binary search over newline-separated, sorted entries for the given labels
        @JvmStatic
        fun binarySearch(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            // low and high are byte offsets; each pass widens mid to a whole line and then moves
            // one bound past that line.
            var low = 0
            var high = bytes.size
            while (low < high) {
                var mid = (low + high) / 2
                // Walks back to the previous newline; mid ending at -1 means the line starts at
                // offset 0.
                while (mid > -1 && bytes[mid] != '\n'.code.toByte()) {
                    mid--
                }
                val lineStart = mid + 1
                var end = 1
                // The entry is assumed to have at least one byte, and bytes must end with a
                // newline or this scan runs past the array.
                while (bytes[lineStart + end] != '\n'.code.toByte()) {
                    end++
                }
                val lineEnd = lineStart + end
                val entryLength = lineEnd - lineStart

                // The labels from labelIndex on are compared as if joined with dots, byte by byte
                // as unsigned values; labels ["foo","com"] compare as "foo.com".
                var currentLabelIndex = labelIndex
                var currentLabelByteIndex = 0
                var entryByteIndex = 0
                var expectDot = false
                var compareResult: Int
                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        labelByte = '.'.code
                        expectDot = false
                    } else {
                        labelByte = labels[currentLabelIndex][currentLabelByteIndex].toInt() and 0xff
                    }
                    val entryByte = bytes[lineStart + entryByteIndex].toInt() and 0xff
                    compareResult = labelByte - entryByte
                    if (compareResult != 0) break

                    // The loop stops on the first differing byte, when the entry runs out, or when
                    // the last label runs out.
                    entryByteIndex++
                    currentLabelByteIndex++
                    if (entryByteIndex == entryLength) break

                    if (labels[currentLabelIndex].size == currentLabelByteIndex) {
                        if (currentLabelIndex == labels.size - 1) break
                        currentLabelIndex++
                        currentLabelByteIndex = -1
                        // The byte index was set to -1 so that, after the dot is matched and
                        // incremented, it starts the next label at 0.
                        expectDot = true
                    }
                }

                if (compareResult < 0) {
                    // The labels sort before this line, so the search keeps only bytes before it;
                    // lineStart - 1 is the previous line's newline.
                    high = lineStart - 1
                } else if (compareResult > 0) {
                    low = lineEnd + 1
                } else {
                    // On a matching prefix, the side with fewer bytes left sorts first. Example:
                    // entry "foo" against "foo.com" leaves 0 entry bytes and 3 label bytes, so low
                    // moves past the line.
                    val entryBytesLeft = entryLength - entryByteIndex
                    var labelBytesLeft = labels[currentLabelIndex].size - currentLabelByteIndex
                    for (i in currentLabelIndex + 1 until labels.size) {
                        labelBytesLeft += labels[i].size
                    }
                    if (labelBytesLeft < entryBytesLeft) {
                        high = lineStart - 1
                    } else if (labelBytesLeft > entryBytesLeft) {
                        low = lineEnd + 1
                    } else {
                        // Only an exact match returns, decoded as UTF-8 without its newline.
                        return String(bytes, lineStart, entryLength, StandardCharsets.UTF_8)
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun bind(view: View): ProfileInstallerHelper {
            // Throws ClassCastException when the root view is not a ConstraintLayout.
            val rootView = view as ConstraintLayout
            // A missing shimmer child throws with the resource name; the returned object keeps no
            // reference to either view.
            val shimmer: ShimmerFrameLayout = ViewBindings.findChildViewById(R.id.shimmer, view) as ShimmerFrameLayout?
                ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.shimmer)}")
            val binding = ProfileInstallerHelper()
            return binding
        }

        @JvmStatic
        fun logDebug(behavior: InstallBehavior, tag: String, msg: String) {
            logBehavior(behavior, tag, msg)
        }

        @JvmStatic
        fun logWithArgs(behavior: InstallBehavior, tag: String, logTag: String?, vararg args: Any?) {
            // Only the enabled check runs; tag, logTag and args are not read.
            AnalyticsConfig.isBehaviorEnabled(behavior)
        }
        @JvmStatic
        fun logBehavior(behavior: InstallBehavior, tag: String, logTag: String) {
            AnalyticsConfig.isBehaviorEnabled(behavior)
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun createKeyPairGenerator(algorithm: String, provider: Provider?): Any {
        return if (provider == null) {
            KeyPairGenerator.getInstance(algorithm)
        } else {
            KeyPairGenerator.getInstance(algorithm, provider)
        }
    }

    override fun onError(throwable: Any?) {
        ErrorLogger.report(throwable)
    }

    override fun onSuccess(any: Any?) {
        // Throws on null before the language update runs.
        Logger2.debug(any!!.toString())
        // The language is sent only for a logged-in session with a non-empty user ID, with a new
        // HexCodec passed as the last argument.
        if (UserSession.getInstance().isLoggedIn() && !UserSession.getInstance().getUserId().isEmpty()) {
            ApiClient.getInstance()
                .updateCustomerLanguage(UserSession.getInstance().getUserId(), LocaleManager.getInstance().getLanguage(), HexCodec())
        }
    }
}
