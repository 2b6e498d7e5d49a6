// Stand-in for Compose ui-tooling's animation search (ui-tooling is not served): tells the animateContentSize modifiers among a preview's modifiers.
package androidx.compose.ui.tooling.animation

import androidx.compose.ui.Modifier

class AnimationSearch {
    class AnimateContentSizeSearch {
        companion object {
            @JvmStatic
            fun a(search: AnimateContentSizeSearch, element: Modifier.Element): Boolean =
                element.javaClass.simpleName == "SizeAnimationModifierElement"
        }
    }
}
