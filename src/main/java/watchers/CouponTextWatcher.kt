package watchers

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.ixravel.cart.views.CartFragment

/** The coupon field (mode 7): typing clears the error shown under it and the apply button works only on some text. */
class CouponTextWatcher(private val fragment: CartFragment, private val mode: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (mode != 7) return
        val content = fragment.binding.content
        content.couponError.visibility = View.GONE
        content.applyButton.isEnabled = !s.isNullOrBlank() || content.couponAppliedLayout.visibility == View.VISIBLE
    }
}
