// Stand-in for the analytics SDK's check of sensitive views (the SDK is not served): password fields count as sensitive.
package privacy

import android.text.InputType
import android.view.View
import android.widget.EditText

object SensitiveViews {
    @JvmStatic
    fun isSensitive(view: View): Boolean {
        if (view !is EditText) return false
        val variation = view.inputType and InputType.TYPE_MASK_VARIATION
        return variation == InputType.TYPE_TEXT_VARIATION_PASSWORD || variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD ||
            variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    }
}
