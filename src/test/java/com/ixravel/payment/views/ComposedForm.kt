package com.ixravel.payment.views

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf

/** A composed form on a screen, used as a customer does: by the test tags of its fields and buttons. */
object ComposedForm {
    /** The node of the tag, or null while the form does not show it. */
    @JvmStatic
    fun find(screen: Activity, tag: String): SemanticsNode? {
        shadowOf(Looper.getMainLooper()).idle()
        val root = composeRoot(screen.window.decorView) ?: return null
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
    }

    /** Types the text into the field under the tag. */
    @JvmStatic
    fun type(screen: Activity, tag: String, text: String) {
        editable(find(screen, tag)!!)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the button of the tag. */
    @JvmStatic
    fun tap(screen: Activity, tag: String) {
        find(screen, tag)!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun editable(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsActions.SetText) != null) node else node.children.firstNotNullOfOrNull { editable(it) }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }
}
