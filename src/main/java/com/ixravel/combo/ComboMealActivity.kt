/*
 * Hosts a paged combo-meal picker built on ComboItemBinding2 and driven by ComboMealController.
 * onCreate reads the item id, cart position and edit or promo flags from the intent extras. It
 * then sets up views and translations through the presenter, and finally either reloads choices
 * from a cart entry or starts fresh. The Next and add buttons set touchBlocked and hand off to the
 * visible ComboContentFragment. In the shown code only onAddedToCart clears touchBlocked again,
 * and it also hides the loading overlay.
 */
package com.ixravel.combo

import com.ixravel.R

import ui.ViewUtils

import app.cart.AppPrefs

import app.menu.item2.ComboMealController
import app.menu.item2.ComboMealClickListener2

import app.base.PresenterView

import android.animation.AnimatorInflater
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import app.sections.AppHelper

import com.ixravel.base.BaseActivity

import app.sheet.ReflectionUtils

import transitions.ActivityTransitions as UtilityHelper

import bindings.ComboItemBinding2

import java.util.LinkedList

class ComboMealActivity : BaseActivity(), PresenterView {

    private var menuItemId = ""
    var isPromo = false
    var isEdit = false
    /**
     * -1 means no cart position was passed; it stays -1 when the extra is absent.
     */
    var cartItemPosition: Int = -1
    @JvmField
    var binding: ComboItemBinding2? = null
    var totalPrice: Double = 0.0
    var touchBlocked: Boolean = false
    @JvmField
    var presenter: ComboMealController? = null
    /**
     * A public queue of nullable selection holders, open to code outside this activity.
     */
    val pendingSelections = LinkedList<ComboMealController.SubCategoryDataQueueHolder?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the presenter is built and views are set up, since both
        // reach the layout through it.
        binding = ComboItemBinding2.inflate(layoutInflater)
        setContentView(binding!!.root)
        presenter = ComboMealController(this)
        intent.extras?.let {
            it.getString("menu_category_id")

            it.getString("menu_item_id")?.let { id ->
                menuItemId = id
            }

            if (it.containsKey("cart_menu_item_pos")) {
                this.cartItemPosition = it.getInt("cart_menu_item_pos")
            }

            isPromo = it.getBoolean("is_promo", false)
            isEdit = it.getBoolean("is_edit", false)
        }


        presenter?.run {
            activity.setupViews()
            activity.setupTranslations()
        }

        // The edit path needs isEdit and a position of at least NONE (0), e.g. edit with position
        // 0 reloads from the cart, while a missing position (-1) falls back to start(menuItemId).
        if (isEdit && cartItemPosition >= NONE) {
            presenter?.initPendingSelectionsWithCart(cartItemPosition)
        } else {
            presenter?.start(menuItemId)
        }
    }


    override fun setupViews() {
        binding?.run {
            val nextButton = next
            val backBtn: RelativeLayout = backBtnLayout
            val addToCart = addToCart
            toolbar.stateListAnimator = AnimatorInflater.loadStateListAnimator(this@ComboMealActivity, R.animator.appbar_elevation_on_scroll)
            // Menu-only apps show the back button with a red add button; all others hide it and
            // use black.
            if (AppPrefs.getInstance().application.attributes.menuOnly) {
                AppHelper.show(backBtn)
                addToCart.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(this@ComboMealActivity, R.color.red)
                )
            } else {
                AppHelper.hide(backBtn)
                addToCart.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(this@ComboMealActivity, R.color.black)
                )
            }

            back.visibility = View.VISIBLE
            viewOnlyGroup.visibility = View.GONE
            // Next starts disabled; enableNextButton must be called before it can be used.
            disableNextButton()
            back.setOnClickListener { goToPreviousPage() }

            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, e.g.
            // page 2 is "f2". If no fragment matches, nothing is queued but touches stay blocked.
            nextButton.setOnClickListener {
                touchBlocked = true
                (supportFragmentManager.findFragmentByTag("f${screenPager.currentItem}") as? ComboContentFragment)?.addToQueue()
            }

            addToCart.setOnClickListener {
                touchBlocked = true
                (supportFragmentManager.findFragmentByTag("f${screenPager.currentItem}") as? ComboContentFragment)?.addToQueue()
            }

            closeBtn.setOnClickListener { finish() }
            promoCloseBtn.setOnClickListener { finish() }
        }
    }

    override fun setupTranslations() {
        binding?.let {
            val addToCart = it.addToCart
            ViewUtils.translateButton("back", "BACK", it.back)
            ViewUtils.translateTextView("view_only", "View Only", it.viewOnly)
            ViewUtils.translateButton("next_caps", "NEXT", it.next)

            // isEdit has already been read from the extras, so the button reads "update" when
            // editing and "add_to_bag" otherwise.
            if(isEdit){
                ViewUtils.translateButtonKey("update", addToCart)
            }else{
                ViewUtils.translateButtonKey("add_to_bag", addToCart)
            }
        }
    }

    fun goToPreviousPage() {
        binding?.run {
            val currentItem = screenPager.currentItem
            val previousItem = currentItem - 1
            // On the first page, Back closes the screen instead of paging.
            if (currentItem == 0) {
                finish()
                return
            }

            // The loading view is shown before the animated page change.
            toggleContentVisibility(visible = false)
            screenPager.setCurrentItem(previousItem, true)
        }
    }

    fun disableNextButton() {
        binding?.next?.apply {
            isEnabled = false
            context?.run {
                // An alpha of 100 out of 255 shows the theme color at about 39% opacity as the
                // disabled look.
                backgroundTintList = ColorStateList.valueOf(ColorUtils.setAlphaComponent(ReflectionUtils.getThemeColor(this), 100))
            }
        }
    }

    fun enableNextButton() {
        binding?.next?.apply {
            isEnabled = true
            context?.run {
                backgroundTintList = ColorStateList.valueOf(ReflectionUtils.getThemeColor(this))
            }
        }
    }

    fun toggleContentVisibility(visible: Boolean) {
        binding?.run {
            if (visible) {
                AppHelper.show(parentLayout)
                AppHelper.hide(loadingLayout)
            } else {
                AppHelper.hide(parentLayout)
                AppHelper.show(loadingLayout)
            }
        }
    }

    // While touchBlocked is set, all touches are consumed here
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return if (!touchBlocked) super.dispatchTouchEvent(ev) else true
    }


    fun showMessage(message: String?) {
        // A finishing activity skips the toast; runOnUiThread lets background callbacks call this.
        if (!isFinishing) {
            runOnUiThread { Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
        }
    }

    fun showError(message: String?) {
        if (!isFinishing) {
            runOnUiThread { Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
        }
    }

    fun hideLoading() {
        binding?.let {
            val loading = it.clLoading
            val visibility = loading.visibility
            if (visibility == View.VISIBLE) {
                loading.visibility = View.GONE
            }
        }
    }

    /** The add of the meal has been sent; the screen waits for its answer. */
    fun onCartRequestSent() {
        binding?.loadingOverlay?.visibility = View.VISIBLE
    }

    /** The meal is in the bag. */
    fun onAddedToCart() {
        touchBlocked = false
        binding?.loadingOverlay?.visibility = View.GONE
    }

    /** Confirm adds the meal as chosen. */
    fun onConfirmClicked() {
        // The listener is built on the current binding and triggered directly with no view.
        binding?.let { ComboMealClickListener2(it, this, 1).onClick(null) }
    }

    companion object {
        const val NONE = 0
    }

    override fun finish() {
        super.finish()
        // Called after super.finish, so the animations apply to this closing transition.
        overridePendingTransition(
            UtilityHelper.getEnterAnimation(),
            UtilityHelper.getExitAnimation()
        )
    }

    override fun setPresenter(presenter: Any?) {
        throw NullPointerException()
    }

    override fun setupFonts() {
        throw NullPointerException()
    }
}
