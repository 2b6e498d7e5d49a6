/*
 * Runnable that carries out one of four steps of the combo meal screen, picked by the type it was
 * built with. Type 0 confirms an added or updated item and closes with a result. Type 1 warns that
 * the item is unavailable. Type 2 builds the step pager from the presenter's menu item. Any other
 * type vibrates and confirms an add. The pager build fills the activity's pendingSelections list,
 * which ComboPageChangeListener and ComboMealClickListener2 later read by page index, so that list
 * has to be filled before paging starts. Both closing paths return RESULT_OK with a toUpdateCart
 * extra copied from isEdit, then finish.
 */
package app.menu.item2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.Toast
import androidx.core.graphics.ColorUtils
import app.cart.AppPrefs
import app.cart.UserSession
import app.cart.LocaleManager
import app.glide.visibility.ComboPagerAdapter
import app.sheet.ReflectionUtils
import app.menu.item2.ComboDialogListener as MultiTaskRunnable
import bindings.ComboItemBinding2
import com.ixravel.combo.ComboMealActivity
import com.ixravel.solosdk.api.models.objects.MenuItemComponents
import pages.PageEntry

class ComboMealAction(
    val activity: ComboMealActivity,
    val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                // The updated text is fetched up front, but the toast shows the added-to-cart text
                // only when the screen is neither promo nor edit; otherwise it shows the updated
                // text.
                val updatedMessage = AppPrefs.getInstance().translate("item_updated")
                Toast.makeText(
                    activity,
                    if (!activity.isPromo && !activity.isEdit) AppPrefs.getInstance().translate("item_added_to_cart") else updatedMessage,
                    Toast.LENGTH_SHORT
                ).show()
                // setResult comes before finish() so the result is attached before the activity
                // closes; toUpdateCart carries isEdit, telling an edit apart from a fresh add.
                val data = Intent().putExtra("toUpdateCart", activity.isEdit)
                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
            }
            1 -> {
                // The OK action is a ComboDialogListener, imported here as MultiTaskRunnable,
                // built with the activity and 4.
                activity.showAlertDialog(
                    "",
                    AppPrefs.getInstance().translate("item_no_longer_available"),
                    AppPrefs.getInstance().translate("ok"),
                    MultiTaskRunnable(activity, 4)
                )
            }
            2 -> {
                // Without a binding nothing is built, and pendingSelections keeps whatever it
                // held, because the clear below sits inside this check.
                val binding: ComboItemBinding2? = activity.binding
                val pageList = activity.pendingSelections
                if (binding != null) {
                    val progressBarFlPresenter = binding.shimmerLayout
                    val title = binding.tvTitle
                    val vpPresenter = binding.viewPager
                    // Clearing first makes a second run of type 2 replace the pages instead of
                    // appending a duplicate set.
                    pageList.clear()
                    val presenter = activity.presenter
                    // With no presenter the list stays empty after the clear, and the pager,
                    // progress bar and shimmer are left as they were.
                    if (presenter != null) {
                        val item = presenter.menuItem
                        if (item != null) {
                            // The placeholder is swapped for the real title only when a menu item
                            // exists; the name is read in the language LocaleManager reports.
                            binding.titlePlaceholder.visibility = View.GONE
                            title.visibility = View.VISIBLE
                            title.text = item.getName(LocaleManager.getInstance().getLanguage())
                        }

                        // Page order is fixed: the size page at position 0, then one page per
                        // component of the selected combo, then the summary page.
                        val sizePage = ComboSizeFragment()
                        sizePage.presenter = presenter
                        pageList.add(PageEntry(sizePage, 0))

                        val menuItem = presenter.menuItem
                        // Components come from the combo at presenter.selectedComboIndex; no menu
                        // item, an empty combo list, a null entry or null components all give an
                        // empty list, leaving only the size and summary pages.
                        val components: Iterable<MenuItemComponents> = if (menuItem != null) {
                            if (menuItem.combo.size <= 0) {
                                ArrayList()
                            } else {
                                menuItem.combo[presenter.selectedComboIndex]?.components ?: ArrayList()
                            }
                        } else {
                            ArrayList()
                        }

                        // componentPosition counts components from 0 and serves as both
                        // componentIndex and entry position; after the loop it equals the
                        // component count, which becomes the summary's position. Example: three
                        // components give positions 0 (size), 0, 1, 2 and 3 (summary), five pages
                        // in all.
                        var componentPosition = 0
                        for (component in components) {
                            val componentPage = ComboComponentFragment()
                            componentPage.presenter = presenter
                            componentPage.componentIndex = componentPosition
                            pageList.add(PageEntry(componentPage, componentPosition))
                            componentPosition++
                        }
                        val summaryPage = ComboSummaryFragment()
                        summaryPage.presenter = presenter
                        pageList.add(PageEntry(summaryPage, componentPosition))
                        // Fragments go to the adapter in list order, so pager index i shows the
                        // page held at pendingSelections[i].
                        val adapter = ComboPagerAdapter(pageList.map { it!!.fragment }, activity)
                        // Swiping is off, so pages change only through setCurrentItem, which
                        // ComboMealClickListener2 calls after checking the current page.
                        vpPresenter.isUserInputEnabled = false
                        vpPresenter.adapter = adapter

                        val progressBarPresenter = binding.segmentProgress
                        // One segment per page keeps the progress bar the same length as the
                        // pager.
                        progressBarPresenter.setSegmentCount(pageList.size)
                        progressBarPresenter.context?.let { context ->
                            val strokeColor = ColorUtils.setAlphaComponent(ReflectionUtils.getPrimaryColor(context), 100)
                            val fillColor = ReflectionUtils.getPrimaryColor(context)

                            progressBarPresenter.setSegmentStrokeColor(strokeColor)
                            progressBarPresenter.setSegmentBackgroundColor(strokeColor)
                            progressBarPresenter.setSegmentSelectedStrokeColor(fillColor)
                            progressBarPresenter.setSegmentSelectedBackgroundColor(fillColor)
                        }

                        progressBarPresenter.setViewPager(vpPresenter)

                        // The callback reads pendingSelections.size to spot the last page, so it
                        // is registered only once the list is complete.
                        vpPresenter.registerOnPageChangeCallback(ComboPageChangeListener(binding, activity))

                        // The shimmer is stopped and hidden, and the content shown, only after the
                        // pager and progress bar are set up.
                        progressBarFlPresenter.stopShimmer()
                        progressBarFlPresenter.visibility = View.GONE
                        binding.contentGroup.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                // Reached for every type other than 0, 1 and 2: a 500 ms one-shot vibration at
                // default amplitude, the activity's onAddedToCart hook, then the same result and
                // finish as type 0, but always with the added text.
                val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
                activity.onAddedToCart()
                Toast.makeText(activity, AppPrefs.getInstance().translate("item_added_to_cart"), Toast.LENGTH_SHORT).show()
                val data = Intent().putExtra("toUpdateCart", activity.isEdit)
                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
            }
        }
    }
}
