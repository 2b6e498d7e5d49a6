// Adapter: a pager's accessibility page actions under the short name (g) that the decompiled code calls Compose's internal helper by; public Compose API does the work.
@file:JvmName("PagerSemanticsAdapter")

package androidx.compose.foundation.pager

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.pageDown
import androidx.compose.ui.semantics.pageLeft
import androidx.compose.ui.semantics.pageRight
import androidx.compose.ui.semantics.pageUp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Gives the pager's node page up/down (vertical) or left/right actions that animate to the page before or after. */
fun g(isVertical: Boolean, state: PagerState, scope: CoroutineScope, receiver: SemanticsPropertyReceiver) {
    val previous: () -> Boolean = {
        if (state.canScrollBackward) {
            scope.launch { state.animateScrollToPage(state.currentPage - 1) }
            true
        } else {
            false
        }
    }
    val next: () -> Boolean = {
        if (state.canScrollForward) {
            scope.launch { state.animateScrollToPage(state.currentPage + 1) }
            true
        } else {
            false
        }
    }
    if (isVertical) {
        receiver.pageUp(action = previous)
        receiver.pageDown(action = next)
    } else {
        receiver.pageLeft(action = previous)
        receiver.pageRight(action = next)
    }
}
