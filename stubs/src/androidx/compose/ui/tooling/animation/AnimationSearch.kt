// Stand-in for Compose ui-tooling's animation search (ui-tooling is not served): tells the animateContentSize modifiers among a preview's modifiers; the infinite transitions and animate*AsState calls it finds.
package androidx.compose.ui.tooling.animation

import androidx.compose.ui.Modifier

class AnimationSearch {
    /** An infinite transition found in a preview, with its label. */
    open class InfiniteTransitionSearchInfo(@JvmField val label: String = "")

    /** An animate*AsState call found in a preview, with its label. */
    open class AnimateXAsStateSearchInfo(@JvmField val label: String = "")

    class AnimateContentSizeSearch {
        companion object {
            @JvmStatic
            fun a(search: AnimateContentSizeSearch, element: Modifier.Element): Boolean =
                element.javaClass.simpleName == "SizeAnimationModifierElement"
        }
    }
}
