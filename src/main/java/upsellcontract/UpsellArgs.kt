package upsellcontract

import android.os.Bundle
import androidx.navigation.NavArgs

/** What the upsell step is opened with: whether an item of the cart is being changed, and which. */
data class UpsellArgs(val isEdit: Boolean = false, val itemId: String? = null, val categoryId: String? = null,
                      val totalPrice: Float = 0f, val isScheduled: Boolean = false, val goodSelectedDate: String? = null,
                      val goodDaySelected: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpsellArgs =
            UpsellArgs(bundle.getBoolean("is_edit"), bundle.getString("menu_item_id"), bundle.getString("menu_category_id"),
                bundle.getFloat("totalPrice"), bundle.getBoolean("isScheduled"), bundle.getString("goodSelectedDate"),
                bundle.getString("goodDaySelected"))
    }
}
