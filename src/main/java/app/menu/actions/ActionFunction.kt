/*
 * Turns one Function1 object into one of several unrelated callbacks, chosen by _kind, with
 * _target and the call's argument cast to whatever that branch needs. Kind 0 logs a Firebase
 * "refund" event for an order, kind 1 looks up a built-in class descriptor, kind 3 resumes a
 * coroutine, and kind 5 fills an amount view with a modifier's size and price. Every kind above 5
 * shows the one-discount warning dialog on a promotion screen. Pairing a kind with the wrong
 * target or argument fails with ClassCastException at that branch's first cast.
 */
package app.menu.actions

import android.os.Bundle
import android.widget.TextView
import app.cart.AppPrefs
import app.cart.LocaleManager
import app.cart4.AmountViewBinding
import app.common.ViewUtils
import app.ui3.DialogActions
import app.util.CommonUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixravel.base.BaseActivity
import com.ixravel.history.views.OrderFragment
import com.ixravel.promotions.views.PromotionFragment
import com.ixravel.solosdk.api.models.objects.ModifierItem
import java.util.Locale

/**
 * Both fields are fixed at construction, so one instance always runs the same branch against the
 * same target; only the invoke argument changes between calls.
 */
class ActionFunction(
    val _target: Any?,
    val _kind: Int
) : Function1<Any?, Any?> {

    /**
     * Side-effect branches return Unit, while kinds 1 and 2 return the value they look up, so
     * callers must know which kind they hold before using the result.
     */
    override fun invoke(arg: Any?): Any? {
        val target = _target
        when (_kind) {

            0 -> {
                val activity = arg as BaseActivity
                val fragment = target as OrderFragment

                // Items and total are read from the fragment when the function runs, not when it
                // is created, so the event reflects the order as it is at that moment.
                val orderItems = fragment.presenter.orderItems
                val totalAmount = fragment.total

                // Each order item becomes its own Bundle under the "items" key, with its name in
                // the current app language and its quantity widened to Long for putLong.
                val itemsBundleList = ArrayList<Bundle>()
                for (item in orderItems) {
                    val itemBundle = Bundle().apply {
                        putString("item_id", item.getId())
                        putString("item_name", item.getName(LocaleManager.instance().getLanguage()))
                        putDouble("price", item.getAttributes().getPrice())
                        putLong("quantity", item.getAttributes().getQuantity().toLong())
                    }
                    itemsBundleList.add(itemBundle)
                }

                val eventBundle = Bundle().apply {
                    putString("currency", AppPrefs.getInstance().getConcept().currencyCode)
                    putDouble("value", totalAmount)
                    putParcelableArrayList("items", itemsBundleList)
                }

                FirebaseAnalytics.getInstance(activity).logEvent("refund", eventBundle)
                return Unit
            }

            1 -> {
                // The name is looked up among the classifiers of the built-ins package, using the
                // no-lookup-tracking location meant for built-ins.
                val classId = arg as kotlin.reflect.jvm.internal.impl.name.Name
                val par = target as kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns

                val builtInsModule = par.builtInsModule
                val targetClassId = kotlin.reflect.jvm.internal.impl.builtins.StandardNames.BUILT_INS_PACKAGE_FQ_NAME

                val memberScope = builtInsModule.getPackage(targetClassId).memberScope
                if (memberScope == null) {
                    throw NullPointerException()
                }

                val classifier = memberScope.getContributedClassifier(classId, kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation.FROM_BUILTINS)
                // A missing class is reported with its fully qualified name, built by appending
                // the requested name to the built-ins package name.
                if (classifier == null) {
                    val builtInsClass = targetClassId.child(classId)
                    throw AssertionError("Built-in class $builtInsClass is not found")
                }
                // A classifier that exists but is not a class, such as a type alias, is also
                // rejected with an AssertionError.
                if (classifier !is kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor) {
                    throw AssertionError("Must be a class descriptor $classId, but was $classifier")
                }
                return classifier
            }

            2 -> {
                // The argument is cast only to check its type and is then unused; the result comes
                // from the target's nested invoke, cast to zd.F.
                arg as Ad.g_2
                val par = target as Mc.a_2

                return par.b.b.invoke() as zd.F
            }

            3 -> {
                // The Throwable argument is cast but not passed on, so the continuation resumes
                // with a successful Unit even when a non-null Throwable arrives.
                arg as Throwable?
                @Suppress("UNCHECKED_CAST") val par = target as kotlin.coroutines.Continuation<Unit>
                par.resumeWith(Result.success(Unit))
                return Unit
            }

            4 -> {
                val descriptor = arg as Jc.d_2
                val par = target as Tc.a_2

                par.b.b(descriptor)
                return Unit
            }

            5 -> {
                val modifierItem = arg as ModifierItem
                val binding = target as AmountViewBinding

                ViewUtils.setTranslatedText("size_label", "Size", binding.sizeLabel as TextView)

                // The price is taken for the store's coupon code, so the label can change when a
                // coupon applies; the final text reads "<name> (<price>)".
                val priceLabel = CommonUtils.formatCurrencySimple(
                    modifierItem.getAttributes().getPrice(AppPrefs.getCouponCodeForStore()),
                    true
                )
                val modifierName = modifierItem.getAttributes().getTranslatedName()
                val localeName = modifierName.getValue(LocaleManager.instance().getLanguage())

                (binding.sizeValue as TextView).setText("$localeName ($priceLabel)")
                return Unit
            }

            else -> {
                // Reached for any kind above 5, including kind 6, which ViewActionListener kind 14
                // creates when a coupon is already in use.
                val activity = arg as BaseActivity
                val fragment = target as PromotionFragment

                val message = AppPrefs.getInstance().translateOrDefault(
                    "one_discount_only_message",
                    "You can only apply one discount at a time. Currently applied discount will be removed"
                )
                // Button labels are uppercased with Locale.ROOT so locale-specific casing rules,
                // such as Turkish dotted i, do not alter them.
                val okText = AppPrefs.getInstance().translate("ok").uppercase(Locale.ROOT)
                val confirmListener = ConfirmClickListener(fragment, 7)
                val cancelText = AppPrefs.getInstance().translate("cancel").uppercase(Locale.ROOT)

                // The dialog has an empty title; OK goes to ConfirmClickListener kind 7 and cancel
                // to the shared cancel listener.
                activity.showAlertDialog("", message, okText, confirmListener, cancelText, DialogActions.cancelListener)
                return Unit
            }
        }
    }
}
