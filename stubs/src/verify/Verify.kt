// Stand-ins for the code verification flow's callback types (renamed).
package verify

import android.content.Intent

interface IntentHandler {
    fun onIntentResult(intent: Intent)
}
