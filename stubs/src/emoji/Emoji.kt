// Stand-ins for AndroidX emoji2's font loading internals (renamed): the loader of the emoji font and its state.
package emoji

import java.util.concurrent.Executor

/** Where and on what the emoji font loads. */
open class EmojiLoaderState {
    @JvmField
    val lock = Any()
    @JvmField
    var executor: Executor? = null
}

/** Loads the emoji font and reports to the handler. */
fun interface EmojiLoader {
    fun load(handler: EmojiLoadResultHandler)
}

/** Hands the loader's outcome to the app's callback. */
class EmojiLoadResultHandler(@JvmField val callback: Any?, @JvmField val executor: Executor)

/** What a font loader reports to: the metadata read, or the failure. */
interface EmojiMetadataCallback {
    fun onLoaded(metadata: emojimeta.MetadataStore)
    fun onFailed(error: Throwable?)
}

/** A font loader's state: the font it asks for, where it reports, and the fetch of the font. */
open class FontLoaderState(@JvmField val context: android.content.Context, @JvmField val request: androidx.core.provider.FontRequest) : EmojiLoaderState() {
    @JvmField
    var callback: EmojiMetadataCallback? = null

    /** Fetches the font that [request] names; a failed fetch gives its status as the result code. */
    fun retrieveFontInfo(): androidx.core.provider.FontsContractCompat.FontInfo {
        val result = androidx.core.provider.FontsContractCompat.fetchFonts(context, null, request)
        if (result.statusCode != androidx.core.provider.FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw RuntimeException("fetchFonts failed (" + result.statusCode + ")")
        }
        val fonts = result.fonts
        if (fonts == null || fonts.isEmpty()) {
            throw RuntimeException("fetchFonts failed (empty result)")
        }
        return fonts[0]
    }

    /** Drops the callback once loading has ended. */
    fun cleanUp() {
        synchronized(lock) { callback = null }
    }
}
