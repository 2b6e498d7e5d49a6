/*
 * Keeps the feedback form usable with the soft keyboard. On every layout pass it estimates whether
 * the keyboard is up, then shows keyboardSpacer and posts a DeferredAction to the scroll view when
 * the keyboard is up or the comment field has focus. Otherwise it hides the spacer.
 */
package feedback.listeners

import app.menu.item2.DeferredAction
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.ixravel.feedback.FeedbackActivity

class KeyboardVisibilityListener(
    private val contentLayout: LinearLayout,
    private val activity: FeedbackActivity
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val rect = android.graphics.Rect()
        contentLayout.getWindowVisibleDisplayFrame(rect)

        val screenHeight     = contentLayout.rootView.height
        // The keyboard counts as visible when more than 15% of the root height lies below the
        // visible frame: with height 2000 and rect.bottom 1200 the gap 800 exceeds 300, while
        // bottom 1900 leaves 100 and reads as hidden.
        val keypadVisible    = screenHeight - rect.bottom > screenHeight * 0.15

        val commentFocused   = activity.binding.commentInput.hasFocus()
        if (!commentFocused && !keypadVisible) {
            activity.binding.keyboardSpacer.isVisible = false
            return
        }
        activity.binding.keyboardSpacer.isVisible = true
        // Posting runs the action after the current layout pass rather than during it.
        activity.binding.scrollView.post(DeferredAction(activity, 13))
    }
}
