/*
 * Shows one menu item from the controller's currentItem: name, description, calories, a hero
 * image, a sizes list and an allergen list. The binding is inflated in onCreateView, and viewModel
 * must be assigned before onViewCreated runs. If viewModel or its currentItem is null,
 * onViewCreated returns early and leaves the remaining views as the layout defines them. The sizes
 * list is wired through the controller's withSelectedSize, which onResume calls again later.
 */
package app.menu.item2

import app.adapters.ChargeAllergenAdapter
import app.adapters.MultiTypeAdapter
import app.adapters2.ComposeUtils
import app.base.BaseFragment
import app.cart.LocaleManager
import app.callback.TaggedCallbackAdapter
import app.config.FeatureFlags
import app.databinding.ImageBinding
import app.dispatch.LambdaDispatcher
import com.bumptech.glide.request.RequestOptions
import app.nutrition.caloriesLabel
import app.nutrition.modifierCalories
import app.sections.AppHelper
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.flexbox.FlexboxLayoutManager
import java.util.Locale
import com.bumptech.glide.load.engine.DiskCacheStrategy

class MenuItemDetailFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: ImageBinding

    override fun onResume() {
        super.onResume()
        // This runs after onViewCreated, so this call comes after the one that passes the sizes
        // dispatcher to withSelectedSize.
        viewModel?.withSelectedSize(androidx.compose.ui.text.d_2(26))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ImageBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Set from outside the fragment. A null value makes onViewCreated bind nothing.
     */
    @JvmField
    var viewModel: ComboMealController? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding
        val vm = viewModel ?: return
        val item = vm.currentItem ?: return

        b.nameView.setText(item.getName(LocaleManager.getInstance().getLanguage()))
        b.descriptionView.setText(item.getDescription(LocaleManager.getInstance().getLanguage()))

        val caloriesRaw = item.calories
        val calorieCount = item.calorieCount
        val groups = item.modifierGroups
        // The label total is the modifier calories plus calorieCount. For example, groups worth
        // 120 and a count of 300 give "420".
        val total = modifierCalories(groups) + calorieCount

        // A nonzero total wins. Otherwise the raw calories string is shown, unless trimming
        // characters at or below space leaves it empty, "null" or "0". For example, " 0 " hides
        // the label.
        if (total != 0) {
            b.calories.setText(caloriesLabel(total.toString()))
            AppHelper.show(b.calories)
        } else if (caloriesRaw == null || caloriesRaw.isEmpty() || caloriesRaw.trim { it <= ' ' } == "null" || caloriesRaw.trim { it <= ' ' } == "0") {
            AppHelper.hide(b.calories)
        } else {
            b.calories.setText(caloriesLabel(caloriesRaw))
            AppHelper.show(b.calories)
        }

        val ctx = context
        if (ctx != null) {
            val raw = item.image
            // Null, empty or "null" in any case, and any path containing default-image.png in any
            // case, all resolve to the platform's default image.
            val resolvedImage: String = when {
                raw == null || raw.equals("null", ignoreCase = true) || raw.isEmpty() -> "https://cdn.menu-platform.example/system/default-image.png"
                raw.lowercase(Locale.getDefault()).contains("default-image.png") -> "https://cdn.menu-platform.example/system/default-image.png"
                else -> raw
            }
            // These ids load the image as a bitmap instead of straight into the view
            if (setOf("DdyStBa0Ap6cJAVU", "7r1QZlsUbBBtP0fp").contains(FeatureFlags.getAppId())) {
                // The bitmap request has no view target; submit() only starts the load, and
                // ImageLoadListener in mode 0 receives the result.
                val cache = DiskCacheStrategy.ALL
                val request = com.bumptech.glide.Glide.with(ctx).asBitmap()
                    .load(resolvedImage)
                val configured = request.skipMemoryCache(false).diskCacheStrategy(cache)
                @Suppress("UNCHECKED_CAST") configured.listener(ImageLoadListener(b, ctx, 0) as com.bumptech.glide.request.RequestListener<android.graphics.Bitmap>)
                configured.submit()
            } else {
                // This path loads straight into heroImage with fit-center scaling, and
                // ImageLoadListener runs in mode 1. Both paths keep the memory cache and cache
                // everything on disk.
                val cache = DiskCacheStrategy.ALL
                val request = com.bumptech.glide.Glide.with(ctx).load(resolvedImage).skipMemoryCache(false).diskCacheStrategy(cache)
                    .apply(RequestOptions.fitCenterTransform())
                @Suppress("UNCHECKED_CAST") request.listener(ImageLoadListener(b, ctx, 1) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>)
                request.into(b.heroImage)
            }
        }

        val currentVm = viewModel
        if (currentVm != null) {
            val currentItem = currentVm.currentItem
            // The sizes list appears only when the item has more than one modifier item; with one
            // or none it is hidden.
            if (currentItem != null && ComposeUtils.modifierItemCount(currentItem) > 1) {
                val adapter = MultiTypeAdapter(currentVm, 4)
                // The controller gets a LambdaDispatcher built on the same adapter that is
                // attached to the list below.
                currentVm.withSelectedSize(LambdaDispatcher(adapter, 25))
                val sizesRecycler = b.rvComboSizes
                AppHelper.show(sizesRecycler)
                sizesRecycler.adapter = adapter
                sizesRecycler.setHasFixedSize(true)
                adapter.notifyDataSetChanged()
                adapter.dataSource = TaggedCallbackAdapter(adapter, 15)
            } else {
                AppHelper.hide(b.rvComboSizes)
            }
        }

        val allergensRecycler = b.rvAllergens
        // The controller and item are read again; if either is now null, the allergen list is left
        // untouched.
        val vm2 = viewModel ?: return
        val item2 = vm2.currentItem ?: return
        if (item2.allergens.isNotEmpty()) {
            AppHelper.show(allergensRecycler)
            val allergenAdapter = ChargeAllergenAdapter()
            allergenAdapter.items.addAll(item2.allergens)
            allergenAdapter.notifyDataSetChanged()
            val flexManager = FlexboxLayoutManager(allergensRecycler.context)
            // In flexbox, direction 0 is a row and wrap 1 wraps, so allergen entries fill rows and
            // spill onto new lines.
            flexManager.flexDirection = 0
            flexManager.flexWrap = 1
            allergensRecycler.adapter = allergenAdapter
            allergensRecycler.setHasFixedSize(true)
            allergensRecycler.layoutManager = flexManager
        } else {
            AppHelper.hide(allergensRecycler)
        }
    }
}
