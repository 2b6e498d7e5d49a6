/*
 * Opens the verification-code dialog for an auth or guest fragment, but only while the fragment is
 * added and visible and its activity is alive. Before showing the dialog it clears other dialogs
 * and starts SMS listening. AuthFragment does this through its own method, and GuestFragment
 * registers an SmsReceiver and starts the SmsRetriever client. The dialog takes its arguments from
 * the constructor values and is kept in verifyCodeDialog, where AuthActivityResultHandler and
 * GuestActivityResultHandler put an OTP read from SMS. Afterwards a non-empty presenter c string
 * is passed on.
 */
package app.auth.ui

import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.analytics.FacebookEventListener
import app.base.BaseFragment
import app.firebase.CallbackDispatcher
import formatting.ChargeFormatter
import app.dispatch3.TaggedDispatcher as SmsListener
import sms.SmsReceiver
import app.tracking.AnalyticsTracker
import app.util.ViewUtils
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.ixravel.auth.views.AuthActivity
import com.ixravel.auth.views.AuthFragment
import com.ixravel.auth.views.GuestFragment
import com.ixravel.base.BaseActivity
import com.ixravel.verification.views.VerifyCodeDialogFragment

// Shows the verification-code dialog: variant 0 for an AuthFragment, any other variant for a GuestFragment.
class VerificationFlowAction(
    val owner: BaseFragment,
    val fromDelete: Boolean,
    val customerId: String?,
    val email: String?,
    val password: String?,
    val phoneNumber: String?,
    val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                val fragment = owner as AuthFragment
                val act = fragment.activity
                // A finishing activity or a hidden fragment aborts before dialogs are dismissed,
                // so nothing changes in that case.
                if (
                    act == null ||
                    act.isFinishing ||
                    act.isDestroyed ||
                    !fragment.isAdded ||
                    !fragment.isVisible
                ) return

                fragment.dismissDialogs()
                fragment.startSmsRetriever()

                val bundle = Bundle().apply {
                    // The guest key carries the fromDelete constructor value; the other five
                    // booleans are always false.
                    putBoolean("guest", fromDelete)
                    putBoolean("order_history", false)
                    putBoolean("cart", false)
                    putBoolean("order_type", false)
                    putBoolean("favorite_home", false)
                    putBoolean("favorite_menu_item", false)
                    putString("customer_id", customerId)
                    putString("email", email)
                    putString("password", password)
                    putString("phone_number", phoneNumber)
                    val currentActivity = fragment.activity
                    if (currentActivity != null) {
                        (currentActivity as? AuthActivity)?.fromDelete?.let {
                            putBoolean("from_delete", it)
                        }
                    }
                }

                // The dialog is stored on the fragment before show, so a later OTP can reach it
                // through verifyCodeDialog.
                fragment.verifyCodeDialog = VerifyCodeDialogFragment().apply {
                    arguments = bundle
                }
                fragment.verifyCodeDialog?.show(
                    fragment.childFragmentManager,
                    "VerifyCodeDialogFragment"
                )

                // c must hold a String, because the cast throws otherwise; an empty string skips
                // the verification request.
                if ((fragment.authPresenter.c as String).isNotEmpty()) {
                    fragment.requestPhoneVerification(fragment.authPresenter.c as String)
                }
            }

            else -> {
                val fragment = owner as GuestFragment
                val activity = fragment.activity ?: return
                (activity as BaseActivity).dismissDialogs()
                // Unlike variant 0, dialogs are dismissed before this check, so a closing activity
                // still loses its dialogs.
                if (
                    activity.isFinishing ||
                    activity.isDestroyed ||
                    !fragment.isAdded ||
                    !fragment.isVisible
                ) return

                // A codeDialog that is already showing is only dismissed; no new receiver or
                // retriever is started on that path.
                if (fragment.codeDialog?.dialog?.isShowing == true) {
                    fragment.codeDialog?.dismiss()
                } else {
                    // The receiver is kept on the fragment, and its listener is set before
                    // registration, so it never receives a broadcast without one.
                    fragment.broadcastReceiver = SmsReceiver(3)
                    (fragment.broadcastReceiver as SmsReceiver).listener = SmsListener(fragment, 28)
                    val intentFilter =
                        IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
                    // Exported and guarded by the SEND permission, so SMS_RETRIEVED broadcasts
                    // must come from a sender holding that permission.
                    ContextCompat.registerReceiver(
                        activity,
                        fragment.broadcastReceiver,
                        intentFilter,
                        "com.google.android.gms.auth.api.phone.permission.SEND",
                        null,
                        ContextCompat.RECEIVER_EXPORTED
                    )
                    // The retriever starts only after the receiver is registered, and its outcome
                    // goes to separate success and failure callbacks.
                    val task = com.google.android.gms.auth.api.phone.SmsRetriever.getClient(activity).startSmsRetriever()
                    task.addOnSuccessListener(CallbackDispatcher(ChargeFormatter(12), 28))
                    task.addOnFailureListener(CallbackDispatcher(29))
                }

                // Apart from this helper call, the keys match variant 0's bundle, but no
                // from_delete key is added here.
                val bundleCold = ViewUtils.booleanBundle("guest", "order_history", fromDelete, false).apply {
                    putBoolean("cart", false)
                    putBoolean("order_type", false)
                    putBoolean("favorite_home", false)
                    putBoolean("favorite_menu_item", false)
                    putString("customer_id", customerId)
                    putString("email", email)
                    putString("password", password)
                    putString("phone_number", phoneNumber)
                }

                fragment.verifyCodeDialog = VerifyCodeDialogFragment().apply {
                    arguments = bundleCold
                }
                fragment.verifyCodeDialog?.show(
                    fragment.childFragmentManager,
                    "VerifyCodeDialogFragment"
                )
                // A non-empty c string is handed, with the context and tracker, to a
                // FacebookEventListener run on the tracker's executor.
                if ((fragment.authPresenter.c as String).isNotEmpty()) {
                    val pendingValue = fragment.authPresenter.c as String
                    val context = fragment.requireContext()
                    val tracker = AnalyticsTracker.getInstance()
                    tracker.getExecutor().execute(
                        FacebookEventListener(
                            tracker,
                            context,
                            pendingValue,
                            0
                        )
                    )
                }
            }
        }
    }
}
