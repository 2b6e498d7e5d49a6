// Stand-in for the address button's click handler (a renamed internal of the address SDK, which is not served): told
// the index of the pressed button.
package app.listener

fun interface IndexedClickListener {
    fun onClick(index: Int)
}
