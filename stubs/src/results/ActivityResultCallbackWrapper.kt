// Stand-in for a sign-in SDK's result handler (renamed internal): takes the returned intent.
package results

import android.content.Intent

fun interface ActivityResultCallbackWrapper {
    fun handle(intent: Intent)
}
