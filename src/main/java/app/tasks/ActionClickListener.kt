/*
 * Routes one click to one of many screen-specific actions. The constructor pairs a target object
 * with an integer code, and onClick casts the target to the type that code expects and calls back
 * into it. If the code and the target's runtime type do not match, the cast throws
 * ClassCastException when the click happens. Codes 0 to 25 each have a fixed branch. Any other
 * code falls to the coupon branch, which reads the AppPrefs singleton to decide whether to ask
 * before replacing a coupon or to submit the cart straight away.
 */
package app.tasks

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.ixravel.account.views.ChangePasswordActivity
import com.ixravel.account.views.EditProfileActivity
import com.ixravel.auth.views.AuthFragment
import com.ixravel.base.BaseActivity
import com.ixravel.browser.CmsPageActivity
import com.ixravel.browser.PDFViewActivity
import com.ixravel.country.CountriesFragment
import com.ixravel.fenvafen.views.DigitalCouponFragment
import com.ixravel.loyalty.LearnPointsDialog
import com.ixravel.loyalty.LoyaltyActivity
import com.ixravel.mukafaa_otp.MukafaaOTPActivity
import com.ixravel.popup.PopupFragment
import com.ixravel.subscription.subhome.views.NutritionFactsDialogFragment
import com.ixravel.verification.views.CodeDialogFragment
import company.tap.gosellapi.internal.activities.AsynchronousPaymentActivity
import company.tap.gosellapi.internal.viewholders.GooglePaymentViewHolder
import app.cart.AppPrefs
import app.account.DialogClickListener
import app.dispatch2.InputValidator
import app.dispatch2.PasswordField
import app.dispatch2.PhoneInputField
import app.order.ui.OrderChoiceClickListener
import app.menu.item2.ComboSheetFragment
import app.elvetro.dialogs.CarColorPicker
import app.rewards.RewardItemFragment
import app.loyalty.ui.CustomerLoyaltyDialog
import app.common.CancelableTask
import java.util.Locale
import java.util.Objects

/**
 * Click listener that runs one of several actions on [caller], selected by [id].
 */
class ActionClickListener(val caller: Any, val id: Int) : View.OnClickListener {

    override fun onClick(v: View?) {

        // Each code expects exactly one caller type. For example, id 14 needs an AlertDialog and
        // dismisses it, while an id such as 30 or -1 goes to the else branch and must be given a
        // DigitalCouponFragment.
        when (id) {
            0 -> {
                val dialog = caller as CancelableDialog
                dialog.onCancel()
            }
            1 -> {
                // The generic cast is unchecked. trySend does not suspend, and its result is
                // ignored, so a click sent to a closed or full channel is silently dropped.
                val dialog = caller as kotlinx.coroutines.channels.ProducerScope<Unit>
                dialog.trySend(Unit)
            }
            2 -> {
                val dialog = caller as NutritionFactsDialogFragment
                // The !! throws NullPointerException if the fragment has no dialog attached at the
                // time of the click.
                dialog.onDismiss(dialog.dialog!!)
            }
            3 -> {
                val dialog = caller as CustomerLoyaltyDialog
                dialog.dismiss()
                // The dialog is already dismissed before this check, so a null listener still
                // closes the dialog and then throws. Any non-null listener must be a
                // LoyaltyActivity, or the next cast fails.
                val action = dialog.listener ?: throw Error(
                    "onAction should not be null"
                )
                val activity = action as LoyaltyActivity
                val navigator = activity.navigator
                // Clearing navigator after dismissing it means a repeated click finds null and
                // does not dismiss twice.
                if (navigator != null) {
                    navigator.dismiss()
                    activity.navigator = null
                }
            }
            4 -> {
                val dialog = caller as LearnPointsDialog
                // requireNonNull throws NullPointerException here when no dialog is attached.
                dialog.onDismiss(Objects.requireNonNull(dialog.dialog)!!)
            }
            5 -> {
                val activity = caller as ChangePasswordActivity
                activity.onBackPressed()
            }
            6 -> {
                val activity = caller as EditProfileActivity
                activity.onBackPressed()
            }
            7 -> {
                val dialog = caller as DatePickerDialog
                dialog.show()
            }
            8 -> {
                val phoneInput = caller as PhoneInputField
                val etText = phoneInput.input
                // When the field has no input view, nothing is cleared and refreshState is not
                // called.
                if (etText != null) {
                    etText.text?.clear()
                    phoneInput.refreshState()
                }
            }
            9 -> {
                val validator = caller as InputValidator
                validator.handleClick()
            }
            10 -> {
                val passwordField = caller as PasswordField
                var select: Int
                passwordField.textView?.apply {
                    // The cursor position is read before the transformation is swapped and
                    // restored after it, so the cursor stays in place. A negative value means
                    // there is no selection, and the restore is skipped.
                    select = selectionEnd
                    // toggle between hidden and visible password text
                    if (this.transformationMethod is PasswordTransformationMethod) {
                        this.transformationMethod = null
                    } else {
                        this.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (select >= 0) {
                        this.setSelection(select)
                    }
                    // This call sits inside apply, so it is skipped when textView is null.
                    passwordField.refreshState()
                }


            }
            11 -> {
                val dialog = caller as CodeDialogFragment
                // A dialog flagged keepOpen ignores the click and stays visible.
                if (!dialog.keepOpen) {
                    dialog.onDismiss(dialog.dialog!!)
                }
            }
            12 -> {
                val activity = caller as MukafaaOTPActivity
                activity.onBackPressed()
            }

            13 -> {
                val fragment = caller as AuthFragment
                // checkout is reset before finishAuthFlow runs, so the flow always finishes as a
                // non-checkout login.
                fragment.checkout = false
                fragment.finishAuthFlow()

            }
            14 -> {
                (caller as AlertDialog).dismiss()
            }
            15 -> {
                val activity = caller as CmsPageActivity
                // Going through the dispatcher lets any registered back callbacks handle the press
                // first.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            16 -> {
                val activity = caller as PDFViewActivity
                activity.onBackPressed()
            }
            17 -> {
                val picker = caller as com.google.android.material.datepicker.l_2
                picker.s2()
                // s2() is not expected to return normally
                throw NullPointerException()
            }
            18 -> run {
                CountriesFragment.handleConfirmClick(caller as CountriesFragment, v)
            }

            19 -> {
                PopupFragment.onButtonClick(caller as PopupFragment, v)
            }

            20 -> {
                AsynchronousPaymentActivity.x0(caller as AsynchronousPaymentActivity, v)
            }

            21 -> {
                GooglePaymentViewHolder.s(caller as GooglePaymentViewHolder, v)
            }

            22 -> {
                (caller as ComboSheetFragment).hideDetailsAndCollapse()
            }
            23 -> {
                val dialog = caller as CarColorPicker
                // Input that is empty or only whitespace submits nothing. Otherwise the untrimmed
                // text is passed on, so "  red " is submitted as "  red ".
                if (!(dialog.inputField).text.toString()
                        .trim().isEmpty()
                ) {
                    dialog.listener.onSubmit(null, (dialog.inputField).text.toString())
                }
            }
            24 -> {
                (caller as RewardItemFragment).dismiss()
            }
            25 -> {
                (caller as CancelableTask).cancel()
            }
            else -> {
                // This cast sits outside the try, so a wrong caller type is not caught by the
                // handler below.
                val fragment = caller as DigitalCouponFragment
                try {
                    // If the host activity is not a BaseActivity, the cast throws. The catch below
                    // prints that exception and does nothing else.
                    val activity: BaseActivity? = fragment.getActivity() as BaseActivity?
                    if (activity != null) {
                        // only one discount may be active, so ask before replacing it
                        if (AppPrefs.getInstance().couponCode != null) {
                            // A stored coupon code means a discount is already applied, so the
                            // user must confirm before it is replaced.
                            val alertMessage: String =
                                AppPrefs.getInstance().translateOrDefault(
                                    "one_discount_only_message",
                                    "You can only apply one discount at a time. Currently applied discount will be removed"
                                )
                            // The title is empty. OK routes to OrderChoiceClickListener with code
                            // 2 and the fragment, Cancel routes to DialogClickListener with code
                            // 8, and both labels are uppercased with Locale.ROOT so the device
                            // locale does not change their case mapping.
                            activity.showPromptAlertDialog(
                                "",
                                alertMessage,
                                AppPrefs.getInstance().getTranslations("ok")
                                    .uppercase(Locale.ROOT),
                                OrderChoiceClickListener(2, activity, fragment),
                                AppPrefs.getInstance().getTranslations("cancel")
                                    .uppercase(Locale.ROOT),
                                DialogClickListener(8)
                            )
                        } else {
                            // The loading dialog is shown before the presenter submits the cart,
                            // covering the request while it runs.
                            activity.showLoadingDialog()
                            fragment.fenvaFenPresenter.submitCartOrder(
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Failures are only printed. No loading dialog or prompt is shown, so the
                    // click appears to do nothing.
                    e.printStackTrace()
                }
            }
        }
    }

}
