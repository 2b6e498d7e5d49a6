/*
 * Runs one of many unrelated jobs, chosen by the integer mAction, on the two values captured at
 * construction. Each branch of run casts nRef and inputStream to the types that job needs, so a
 * value of the wrong type throws ClassCastException only when run is called. The secondary
 * constructors fix the argument order for two kinds of caller. The instance holds only its three
 * constructor values, so running it twice repeats the same job.
 */
package com.ixravel.fulladdress.view

import Z2.A_2
import app.analytics.util.k_2
import ac.e_2
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.util.TypedValue
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.ComponentActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixravel.base.BaseActivity
import com.ixravel.favorites.FavoritesFragment
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.order.views.AddressActivity
import com.ixravel.order.views.OrderTypeFragment
import com.ixravel.promotions.views.PromotionsFragment
import com.ixravel.rewards.view.RewardsFragment
import com.ixravel.solosdk.api.models.objects.OrderType
import com.ixravel.solosdk.api.models.objects.Store
import company.tap.gosellapi.internal.activities.GoSellPaymentActivity
import company.tap.gosellapi.internal.api.models.Charge
import app.cart.AppPrefs
import app.cart.LocaleManager
import androidx.activity.OnBackPressedDispatcher as G
import d3.j
import app.databinding.ImageBinding
import com.ixravel.R
import databinding.OrderTypeBinding
import f7.v_2
import listeners.DialogDismissListener
import t6.n_2
import utils.ViewUtils
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Timer

/**
 * Runnable that runs one of several posted tasks, selected by [mAction],
 * on the two captured values [nRef] and [inputStream].
 */
class TaskRunnable(val mAction: Int, val nRef: Any?, val inputStream: Any?) : Runnable {

    /**
     * Pins the action to 7 with the fragment as nRef and the store as inputStream, matching the
     * casts in that branch.
     */
    constructor(fragment: OrderTypeFragment, store: Store, text: String) : this(7, fragment, store)

    /**
     * Takes the string before the action and places it in inputStream, so callers passing a string
     * first still fill the right slot.
     */
    constructor(inputStream: String, mAction: Int, nRef: Any?) : this(mAction, nRef, inputStream)

    /**
     * Values 0 to 18 each pick a branch; any other value, including a negative one, falls through
     * to the last branch.
     */
    override fun run() {
        when (mAction) {
            0 -> {
                // Hands the captured message to the fragment's showErrorMessage.
                FullAddressFragment.showErrorMessage(nRef as FullAddressFragment, inputStream as String)
            }
            1 -> {
                GoSellPaymentActivity.O0(nRef as GoSellPaymentActivity, inputStream as Charge)
            }
            2 -> {
                // The activity's back dispatcher takes the system's back-invoked dispatcher (API 33 and up).
                if (android.os.Build.VERSION.SDK_INT >= 33) (inputStream as G).setOnBackInvokedDispatcher((nRef as ComponentActivity).onBackInvokedDispatcher)
            }
            3 -> {
                val eventName = inputStream as String
                val parameters = nRef as Bundle
                // Logging runs only when x3.a_2.b returns false for d3.c_2; any Throwable it
                // raises goes to x3.a_2.a instead of escaping run.
                if (!x3.a_2.b(d3.c_2::class.java)) {
                    try {
                        val context = A_2.a()
                        // The bundle is passed before the event name.
                        k_2(context, null).d(parameters, eventName)
                    } catch (e: Throwable) {
                        x3.a_2.a(e, d3.c_2::class.java)
                    }
                }
            }
            4 -> {
                val indexer = nRef as j
                val indexingTask = inputStream as e_2
                if (!x3.a_2.b(j::class.java)) {
                    try {
                        try {
                            // The old timer in c is cancelled before a new one replaces it, so
                            // repeated runs do not stack timers. Clearing d makes the next
                            // action-5 run compare against null and always call b.
                            val oldTimer = indexer.c
                            oldTimer?.cancel()
                            indexer.d = null
                            val timer = Timer()
                            // With a delay of 0 and a period of 1000 ms, the task runs at once and
                            // then about every second at a fixed rate.
                            timer.scheduleAtFixedRate(indexingTask, 0L, 1000L)
                            indexer.c = timer
                        } catch (e: Exception) {
                            Log.e(j.e, "Error scheduling indexing job", e)
                        }
                    } catch (e: Throwable) {
                        x3.a_2.a(e, j::class.java)
                    }
                }
            }
            5 -> {
                val tree = inputStream as String
                val indexer = nRef as j
                if (!x3.a_2.b(j::class.java)) {
                    try {
                        val bytes = tree.toByteArray(Charsets.UTF_8)
                        // MD5 of the tree, stays null when MD5 is unavailable
                        var hash: String? = null
                        try {
                            val digest = MessageDigest.getInstance("MD5")
                            digest.update(bytes)
                            val builder = StringBuilder()
                            // Each of the 16 digest bytes becomes two lowercase hex digits, high
                            // nibble first, giving 32 characters. The masks remove sign extension:
                            // byte -85 (0xab) shifts to -6, and -6 and 0xf gives 10, which is "a".
                            // Then -85 and 0xf gives 11, which is "b".
                            for (b in digest.digest()) {
                                builder.append(Integer.toHexString(b.toInt() shr 4 and 0xf))
                                builder.append(Integer.toHexString(b.toInt() and 0xf))
                            }
                            hash = builder.toString()
                        } catch (e: NoSuchAlgorithmException) {
                        }
                        val accessToken = a.a_2.m()
                        // b is called when the hash is new or could not be computed. For example,
                        // a null hash always calls b, while a hash equal to d skips the call.
                        if (hash == null || hash != indexer.d) {
                            indexer.b(a.a_2.c(tree, accessToken, A_2.b()), hash)
                        }
                    } catch (e: Throwable) {
                        x3.a_2.a(e, j::class.java)
                    }
                }
            }
            6 -> {
                val activity = nRef as AddressActivity
                val message = inputStream as String
                // Dialogs are dismissed first. The alert then shows the message with an empty
                // title and a translated ok button.
                activity.dismissDialogs()
                activity.showAlertDialog("", message, AppPrefs.getInstance().translate("ok"), DialogDismissListener(activity, 3))
            }
            7 -> {
                val fragment = nRef as OrderTypeFragment
                val store = inputStream as Store
                // Outside dine-in, elvetro is chosen only when its option is visible and car
                // details exist; otherwise pickup is set and car details are cleared.
                if (!fragment.isDineIn) {
                    if (ViewUtils.isVisible(fragment.binding.elvetroOption) && AppPrefs.getInstance().getCarDetails() != null) {
                        AppPrefs.getInstance().setOrderType(OrderType.ELVETRO)
                    } else {
                        AppPrefs.getInstance().setOrderType(OrderType.PICKUP)
                        AppPrefs.getInstance().setCarDetails(null)
                    }
                } else {
                    AppPrefs.getInstance().setCarDetails(null)
                }
                val params = HashMap<String, String>()
                // Only pickup and dine-in fill params, so elvetro logs no event.
                if (AppPrefs.getInstance().getOrderType() == OrderType.PICKUP) {
                    params["Pickup"] = store.attributes.getName(LocaleManager.getInstance().getLanguage())
                } else if (AppPrefs.getInstance().getOrderType() == OrderType.DINE_IN) {
                    params["DineIn"] = store.attributes.getName(LocaleManager.getInstance().getLanguage())
                }
                if (params.isNotEmpty()) {
                    fragment.logEvent("OrderTypeSelection", params, "", 0.0)
                }
                // The store is saved after the order type is set and before onStoreSelected runs.
                AppPrefs.getInstance().setSelectedStore(store)
                fragment.onStoreSelected()
            }
            8 -> {
                val binding = nRef as OrderTypeBinding
                val fragment = inputStream as OrderTypeFragment
                val shimmer = binding.shimmerContainer
                val emptyStateView = binding.emptyStateView
                val continueButton = binding.continueButton
                // The shimmer is hidden in every case; only elvetro shows the empty state.
                ViewUtils.hide(shimmer.b as ShimmerFrameLayout)
                // The flags are checked in the order elvetro, dine-in, pickup, so only the first
                // true one is acted on. If none is true, only the shimmer changes.
                if (fragment.isElvetro) {
                    if (fragment.orderPresenter.elvetroStores.isEmpty()) {
                        ViewUtils.hide(continueButton)
                        ViewUtils.show(emptyStateView)
                        emptyStateView.setEmptyStateIcon(R.drawable.ic_empty_cars)
                        emptyStateView.setTitle(
                            AppPrefs.getInstance().getTranslations("elvetro_unavailable", "Elvetro Unavailable!")
                        )
                        emptyStateView.setDescription(
                            AppPrefs.getInstance().getTranslations(
                                "elvetro_unavailable_description",
                                "Looks like no branch is offering Elvetro pickup, try other order type options"
                            )
                        )
                    } else {
                        ViewUtils.hide(emptyStateView)
                        ViewUtils.show(continueButton)
                    }
                } else if (fragment.isDineIn) {
                    // Dine-in and pickup toggle only the continue button and leave emptyStateView
                    // as it was.
                    if (fragment.orderPresenter.dineInStores.isEmpty()) {
                        ViewUtils.hide(continueButton)
                    } else {
                        ViewUtils.show(continueButton)
                    }
                } else if (fragment.isPickup) {
                    if (fragment.orderPresenter.pickupStores.isEmpty()) {
                        ViewUtils.hide(continueButton)
                    } else {
                        ViewUtils.show(continueButton)
                    }
                }
            }
            9 -> {
                val context = nRef as Context
                val binding = inputStream as ImageBinding
                // 172 dp is scaled by display density and toInt truncates the result. For example,
                // density 2.625 gives 451.5, which is stored as 451.
                val height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 172.0f, context.resources.displayMetrics
                ).toInt()
                binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
                val image = binding.image
                // The layout params object is changed and then set back on the view, which applies
                // the new height.
                val layoutParams = image.layoutParams
                layoutParams.height = height
                image.layoutParams = layoutParams
            }
            10 -> {
                val prefsHolder = nRef as v_2
                val context = inputStream as Context?
                if (prefsHolder.a == null && context != null) {
                    prefsHolder.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            11 -> {
                val lock = nRef as i.p_2
                val task = inputStream as Runnable
                // The finally block calls lock.a even when the task throws, and the exception
                // still propagates afterwards.
                try {
                    task.run()
                } finally {
                    lock.a()
                }
            }
            12 -> {
                val fragment = nRef as PromotionsFragment
                val message = inputStream as String
                val activity = fragment.activity
                if (activity != null) {
                    (activity as? BaseActivity)?.let {
                        it.dismissDialogs()
                        it.showAlertDialog("", message)
                    }
                }
            }
            13 -> {
                val sender = nRef as n7.f_2
                val request = inputStream as n7.b_2
                // Forwards the request's a and b to sender.c on the thread running this task.
                sender.c(request.a, request.b)
            }
            14 -> {
                // Here nRef holds the button text and inputStream holds the event name; an empty
                // float array is passed as the third argument.
                val eventName = inputStream as String
                val buttonText = nRef as String
                q3.a_2.j(eventName, buttonText, FloatArray(0))
            }
            15 -> {
                val fragment = nRef as RewardsFragment
                val drawable = inputStream as Drawable
                val binding = fragment.requireBinding()
                // Puts the drawable into the image view of the fragment's binding.
                fragment.requireBinding().image.setImageDrawable(drawable)
            }
            16 -> {
                val holder = nRef as n_2
                val provider = inputStream as com.google.firebase.inject.Provider<Any?>
                // The check runs before the lock is taken and throws unless b still holds n_2.d.
                // The swap of a to null and b to provider then happens under the holder's lock.
                // pending.g is called only after the lock is released.
                if (holder.b !== n_2.d) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val pending = synchronized(holder) {
                    val current = holder.a
                    holder.a = null
                    holder.b = provider
                    current
                }
                pending.g(provider)
            }
            17 -> {
                val providerSet = nRef as t6.m_2
                val provider = inputStream as com.google.firebase.inject.Provider<Any?>
                synchronized(providerSet) {
                    // While b is null, the provider itself is queued in a. Once b exists, the
                    // provider's get() result is added to b immediately. Both paths run under the
                    // set's lock.
                    if (providerSet.b == null) {
                        providerSet.a.add(provider)
                    } else {
                        providerSet.b.add(provider.get())
                    }
                }
            }
            18 -> {
                val fragment = nRef as FavoritesFragment
                val context = inputStream as BaseActivity
                val activity = fragment.activity
                // The cart badge is updated on whichever of MainActivity or NavigationActivity
                // hosts the fragment; other activities get no update.
                if (activity != null) {
                    (activity as? MainActivity)?.updateCartBadge(AppPrefs.getInstance().getCartCount())
                }
                val currentActivity = fragment.activity
                if (currentActivity != null) {
                    (currentActivity as? NavigationActivity)?.updateCartBadge(AppPrefs.getInstance().getCartCount())
                }
                // VibrationEffect.createOneShot needs API 26 or higher. The device vibrates for
                // 500 ms at default amplitude, and a translated toast follows.
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE))
                Toast.makeText(context, AppPrefs.getInstance().translate("favorite_added_to_cart"), Toast.LENGTH_SHORT).show()
            }
            else -> {
                // Any action outside 0 to 18 lands here. source.a() returns a task, and three
                // listeners are registered on it: the first through b, then two ya.m_2 instances
                // through d and a, both on executor c5.k_2.a.
                val owner = nRef as ya.p_2
                val source = inputStream as q7.b_2
                val task = source.a()
                task.b(w1.j(7, owner, source))
                val successListener = ya.m_2(owner, 7)
                val executor = c5.k_2.a
                task.d(executor, successListener)
                task.a(executor, ya.m_2(owner, 6))
            }
        }
    }
}
