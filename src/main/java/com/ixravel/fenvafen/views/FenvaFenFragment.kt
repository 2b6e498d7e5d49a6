/*
 * The view comes from FragmentFenvaFenBinding in onCreateView, and onViewCreated wires a
 * MultiViewAdapter over the presenter, then starts the first load through the same CallbackAdapter
 * that the pull gesture uses. Results come back through the CartContract callbacks. showCoupons
 * refills the presenter's list and swaps the empty layout for the recycler. showMessage stops the
 * spinner and shows a toast, and onCouponApplied brings MainActivity forward on its cart.
 */
package com.ixravel.fenvafen.views

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.AppPrefs
import app.cart4.CartPagerHelper
import app.favorites.util.MultiActionCallback
import app.menu.item2.CallbackAdapter
import app.menu2.MultiViewAdapter
import com.ixravel.base.BaseActivity
import com.ixravel.databinding.FragmentFenvaFenBinding
import com.ixravel.main.MainActivity
import com.ixravel.solosdk.api.models.objects.Campaign
import coupon.CartContract

/**
 * The digital coupons screen: the coupons the guest may use, pulled to refresh. Availing one loads
 * its campaign into the presenter and checks the cart against it; an accepted campaign is kept for
 * the order and the cart is shown.
 */
class FenvaFenFragment : Fragment(), CartContract {
    lateinit var binding: FragmentFenvaFenBinding
    lateinit var fenvaFenPresenter: CartPagerHelper
    private var adapter: MultiViewAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFenvaFenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The new presenter is not kept here; fenvaFenPresenter is read a few lines down, so it
        // must already be assigned through setPresenter, or the lateinit read throws.
        CartPagerHelper(this)
        binding.emptyText.text = AppPrefs.getInstance().translateOrDefault("no_coupons_available", "No coupons available")
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        adapter = MultiViewAdapter(fenvaFenPresenter, MultiActionCallback(this, requireActivity() as BaseActivity))
        binding.recycler.adapter = adapter
        val refresh = CallbackAdapter(this, 0)
        binding.swipeRefresh.setOnRefreshListener(refresh)
        // Setting isRefreshing from code does not call the refresh listener, so onRefresh is
        // called directly to make the first load.
        binding.swipeRefresh.isRefreshing = true
        refresh.onRefresh()
    }

    override fun setPresenter(presenter: Any) {
        // A presenter other than a CartPagerHelper throws ClassCastException here.
        fenvaFenPresenter = presenter as CartPagerHelper
    }

    /** The presenter's list, which the coupons adapter shows. */
    @Suppress("UNCHECKED_CAST")
    private val coupons: ArrayList<Any?>
        get() = fenvaFenPresenter.second as ArrayList<Any?>

    override fun showCoupons(coupons: List<Campaign>) {
        // A reply arriving after the view is gone is dropped, since binding would still point at
        // the old views.
        if (view == null) {
            return
        }
        binding.swipeRefresh.isRefreshing = false
        // Refilled in place, so anything holding the presenter's list sees the new entries without
        // a new list being handed over.
        this.coupons.clear()
        this.coupons.addAll(coupons)
        // For example, zero coupons show the empty layout and hide the recycler, and three coupons
        // do the reverse.
        binding.layout.visibility = if (coupons.isEmpty()) View.VISIBLE else View.GONE
        binding.recycler.visibility = if (coupons.isEmpty()) View.GONE else View.VISIBLE
        adapter?.notifyDataSetChanged()
    }

    override fun showMessage(message: String, isError: Boolean) {
        (activity as? BaseActivity)?.dismissDialogs()
        if (view != null) {
            binding.swipeRefresh.isRefreshing = false
            // Only an error with nothing listed brings back the empty layout; coupons already
            // shown stay visible.
            if (isError && this.coupons.isEmpty()) {
                binding.layout.visibility = View.VISIBLE
            }
        }
        context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
    }

    override fun onCouponApplied(campaign: Campaign) {
        val activity = activity as? BaseActivity ?: return
        activity.dismissDialogs()
        Toast.makeText(activity, AppPrefs.getInstance().translateOrDefault("coupon_applied", "Coupon applied"), Toast.LENGTH_SHORT).show()
        val intent = Intent(activity, MainActivity::class.java)
        // REORDER_TO_FRONT brings a MainActivity already in the task forward instead of stacking a
        // new one; the extras set home and menu to false and cart to true for it to read.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("home", false)
        intent.putExtra("menu", false)
        intent.putExtra("cart", true)
        startActivity(intent)
    }
}
