package coupon

import com.ixravel.solosdk.api.models.objects.Campaign

/** The coupons screen as its presenter (CartPagerHelper) talks to it. */
interface CartContract {
    fun setPresenter(presenter: Any)

    /** Shows a message; isError marks it as a failure. */
    fun showMessage(message: String, isError: Boolean)

    /** Shows the coupons that the guest may use. */
    fun showCoupons(coupons: List<Campaign>)

    /** The coupon's campaign was accepted for the cart. */
    fun onCouponApplied(campaign: Campaign)
}
