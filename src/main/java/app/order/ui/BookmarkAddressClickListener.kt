/*
 * Handles clicks in the bookmark-address dialog. Types 0 and 1 both dismiss the dialog through its
 * own onDismiss. Any other type saves the address under the label typed into the dialog, through
 * the presenter of the callback's fragment, after showing a loading dialog.
 */
package app.order.ui

import android.view.View
import com.ixravel.base.BaseActivity
import com.ixravel.order.views.BookmarkAddressDialogFragment
import com.ixravel.order.views.OrderTypeFragment
import com.ixravel.solosdk.api.models.objects.Address

class BookmarkAddressClickListener(private val listenerReference: BookmarkAddressDialogFragment, private val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                listenerReference.onDismiss(listenerReference.requireDialog())
            }
            1 -> {
                listenerReference.onDismiss(listenerReference.requireDialog())
            }
            else -> {
                val listener = listenerReference.callback
                val bookmarkLabel = listenerReference.addressLabel
                (listener.activity as BaseActivity).showLoadingDialog()

                // A null address is still passed to updateAddress; only the label assignment is
                // skipped.
                val address = listener.address as Address?
                address?.attributes?.label = bookmarkLabel
                (listener.fragment as OrderTypeFragment).orderPresenter.updateAddress(false, address, false)
            }
        }
    }
}
