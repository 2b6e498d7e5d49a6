// Stand-in for Compose foundation's receive-content node (internal to the served library): its drop handler, which
// takes a drag-and-drop event when the node accepts content.
package compose.content

import androidx.compose.ui.draganddrop.DragAndDropEvent

open class ReceiveContentState {
    @JvmField
    var accepts: (DragAndDropEvent) -> Boolean = { false }

    companion object {
        @JvmStatic
        fun a(node: ReceiveContentState, event: DragAndDropEvent): Boolean = node.accepts(event)
    }
}
