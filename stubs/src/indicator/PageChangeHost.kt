// Stand-in for the page indicator library's pager binding (renamed; its interface is internal there): what the indicator reads from and does to its pager.
package indicator

interface PageChangeHost {
    fun setPosition(position: Int)
    fun getCurrentPosition(): Int
    fun addPageChangeListener(onPageChangeListenerHelper: PageChangeHelper)
    fun removePageChangeListener()
    fun getCount(): Int
    fun hasPages(): Boolean
}
