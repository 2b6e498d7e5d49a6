/*
 * Renders the card component's Compose UI in a Robolectric activity and reads the semantics tree
 * to check what the user sees. The helpers find the Compose root view, idle the main looper so
 * composition catches up, and collect every text in the unmerged tree. The test types an invalid
 * number, clicks the node tagged pay_button through its semantics action, and expects the field
 * errors among the texts.
 */
package com.garvatro.components.card

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.garvatro.components.interfaces.Environment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardFormViewTest {

    /**
     * Searches the view hierarchy depth-first and returns the first view that exposes a Compose
     * semantics owner, or null when there is none.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        // The root must exist once content is set, hence the non-null assertion; with merging off,
        // each text stays on its own node.
        return composeRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    private fun texts(activity: ComponentActivity): List<String> =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun pressingPayOnTheFormShowsTheFieldsErrors() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val card = CardComponent(activity, "pk_test_key", Environment.PRODUCTION)
        activity.setContent { card.Render() }
        card.cardNumberViewModel.onInputTextChanged("4242424242424241")
        assertTrue(texts(activity).contains("Card number"))

        // Invokes the click action registered on the pay button's semantics node instead of
        // dispatching a touch.
        val payButton = nodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == "pay_button" }
        payButton.config[SemanticsActions.OnClick].action!!.invoke()

        val shown = texts(activity)
        // The message argument prints every shown text when the assertion fails.
        assertTrue(shown.toString(), shown.contains("Card number is invalid"))
        // Expiry and security code are never typed into, and the required-field message is
        // expected among the texts.
        assertTrue(shown.toString(), shown.contains("This field is required"))
    }
}
