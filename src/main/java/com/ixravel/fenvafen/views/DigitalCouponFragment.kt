package com.ixravel.fenvafen.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.base.BaseFragment
import app.cart.AppPrefs
import app.cart4.CartPagerHelper
import app.fenvafen.nav.DigitalCouponFragmentArgs
import app.tasks.ActionClickListener
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.ixravel.R
import com.ixravel.solosdk.api.models.objects.Campaign
import coupon.CartContract

/**
 * One digital coupon (a campaign, passed as JSON under "digital_coupon"): its picture, name and
 * description, and the button that applies it to the cart. Applying goes through
 * ActionClickListener, which asks first when another discount is applied and then submits the cart
 * with the coupon through the coupon presenter (fenvaFenPresenter).
 */
class DigitalCouponFragment : BaseFragment(), CartContract {
    lateinit var fenvaFenPresenter: CartPagerHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fenvaFenPresenter = CartPagerHelper(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_digital_coupon, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = DigitalCouponFragmentArgs.fromBundle(requireArguments())
        fenvaFenPresenter.loadCoupon(args.digitalCoupon)
        val campaign = fenvaFenPresenter.third as Campaign?
        val attributes = campaign?.attributes
        view.findViewById<TextView>(R.id.coupon_title)!!.text = attributes?.name ?: ""
        view.findViewById<TextView>(R.id.coupon_description)!!.text = attributes?.description ?: ""
        val image = view.findViewById<ImageView>(R.id.coupon_image)!!
        if (!attributes?.imageUri.isNullOrEmpty()) {
            Glide.with(this).load(attributes!!.imageUri).into(image)
        }
        val apply = view.findViewById<MaterialButton>(R.id.coupon_apply_button)!!
        apply.text = AppPrefs.getInstance().translateOrDefault("apply", "Apply")
        apply.setOnClickListener(ActionClickListener(this, 26))
    }

    override fun setPresenter(presenter: Any) {
        if (presenter is CartPagerHelper) {
            fenvaFenPresenter = presenter
        }
    }

    /** A message of the coupon presenter; an error also closes the loading dialog. */
    override fun showMessage(message: String, isError: Boolean) {
        if (isError) {
            dismissDialogs()
        }
        val context = context ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** This screen shows its one coupon; a list of coupons is the coupons screen's. */
    override fun showCoupons(coupons: List<Campaign>) {
    }

    /** The cart was submitted with this coupon: the screen closes. */
    override fun onCouponApplied(campaign: Campaign) {
        dismissDialogs()
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
