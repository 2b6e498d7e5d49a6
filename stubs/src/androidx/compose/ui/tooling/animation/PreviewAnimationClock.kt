// Stand-in for Compose ui-tooling's preview animation clock (ui-tooling is not served): the animations it tracks, by
// label, and the clock time each was set to.
package androidx.compose.ui.tooling.animation

open class PreviewAnimationClock {
    @JvmField
    val tracked = LinkedHashMap<String, Any?>()

    companion object {
        /** Tracks an infinite transition found in the preview. */
        @JvmStatic
        fun g(info: AnimationSearch.InfiniteTransitionSearchInfo, clock: PreviewAnimationClock, value: Any?): Any {
            clock.tracked[info.label] = value
            return Unit
        }

        /** Sets the clock time of the animation with the label. */
        @JvmStatic
        fun h(clock: PreviewAnimationClock, label: String, value: Any?): Any {
            clock.tracked[label] = value
            return Unit
        }

        /** Tracks an animate*AsState call found in the preview. */
        @JvmStatic
        fun d(info: AnimationSearch.AnimateXAsStateSearchInfo, clock: PreviewAnimationClock, value: Any?): Any {
            clock.tracked[info.label] = value
            return Unit
        }
    }
}
