/*
 * Writes the raw, unformatted total into the fragment's total text when run.
 */
package app.newmenu.ordertype

import com.ixravel.newmenu.views.NewMenuFragment

class MenuPriceUpdater(private val fragment: NewMenuFragment, private val total: Double) : Runnable {
    override fun run() {
        val b = fragment.binding
        b.totalText.text = "" + total
    }
}
