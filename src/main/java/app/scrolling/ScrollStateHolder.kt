package app.scrolling

/** Whether a list is being dragged, and whether it is moving at all (dragged or settling). */
class ScrollStateHolder {
    @JvmField var dragging = false
    @JvmField var scrolling = false
}
