// Stand-in for a tab row's selection listener (renamed): told the newly selected index.
package menuevents

interface IndexChangeListener {
    fun onIndexChanged(index: Int)
}
