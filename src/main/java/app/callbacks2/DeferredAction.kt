/*
 * Packs a receiver and three arguments into a zero-argument function whose index chooses what
 * invoke does. Each branch casts the stored values to the types it needs, so a mismatched value
 * fails with ClassCastException only when invoke runs. Branches 1 and 2 follow one flow: check the
 * host activity, close open dialogs, register an SMS retriever receiver, start the retriever with
 * success and failure listeners, then build a verification dialog from the three strings and show
 * it if fragment state allows. Branches 3 and 4 return new Compose material sheet and drawer
 * states, and the rest forward to another object's method and return its result.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.callbacks2

import android.content.IntentFilter
import android.os.Bundle
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomDrawerState
import androidx.compose.material3.SheetState
import androidx.compose.ui.unit.Density
import androidx.core.content.ContextCompat
import java.lang.Object as y
import app.dispatch3.TaggedDispatcher as ActivityResultHandler
import app.auth.ui.SmsResultListener
import app.coroutines.ScopeHandle
import app.firebase.CallbackDispatcher
import formatting.ChargeFormatter
import sms.SmsReceiver
import app.dispatch3.TaggedDispatcher as CallbackHandler
import com.garvatro.components.core.ui.FlowComponentViewModel
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.rememberme.model.PaymentMethod
import garvatro.WalletSteps as WalletScreenViewModel
import com.garvatro.components.ui.model.CardScheme
import com.ixravel.auth.views.AuthFragment
import com.ixravel.auth.views.GuestFragment
import com.ixravel.base.BaseActivity
import com.ixravel.verification.views.CodeDialogFragment
import com.ixravel.verification.views.VerifyCodeDialogFragment

/**
 * The stored values are held as Any? and checked only inside invoke; indexes 0 through 5 have
 * their own branches and any other index takes the last one.
 */
class DeferredAction(private val target: Any?, private val value1: Any?, private val value2: Any?, private val value3: Any?, private val index: Int) :
    () -> Any? {

    override fun invoke(): Any? {

        return when (index) {
            0 -> {
                val _instance = target as WalletScreenViewModel
                val _p1 = value1 as PaymentMethod
                val _p2 = value2 as CardScheme
                val _p3 = value3 as CardScheme
          // The result of WalletSteps.b is returned, and value2 and value3 must both be
          // CardScheme.
          WalletScreenViewModel.b(_instance, _p1, _p2, _p3)

            }
        
            1 -> {
                val means = target as AuthFragment
                val customerId = value1 as String
                val customerEmail = value2 as String
                val customerPassword = value3 as String
                val activity = means.getActivity()
                // Every condition must hold: the activity is present and neither finishing nor
                // destroyed, and the fragment is added and visible; otherwise nothing runs and
                // invoke returns Unit.
                if ((activity != null) && ((!activity.isFinishing() && (!activity.isDestroyed())) && (means.isAdded() && means.isVisible()))) {
                    means.dismissDialogs()
                    // Listen for the SMS retriever broadcast before the code dialog opens
                    means.smsReceiver = SmsReceiver(3).apply { listener = CallbackHandler(means, 28) }
                    val smsIntentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                    // The broadcast permission limits senders to holders of SEND, and
                    // RECEIVER_EXPORTED lets the platform services app reach the receiver.
                    ContextCompat.registerReceiver(activity, means.smsReceiver, smsIntentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null, ContextCompat.RECEIVER_EXPORTED)
                    // The receiver is registered before startSmsRetriever is called, so a
                    // broadcast caused by that call already has a receiver waiting.
                    val smsRetriever = com.google.android.gms.auth.api.phone.SmsRetriever.getClient(activity)
                    val smsTask = smsRetriever.startSmsRetriever()
                    val formatter = ChargeFormatter(10)
                    // Success and failure get separate listeners, and only the success listener
                    // wraps the formatter, which is built here with 10 where branch 2 uses 13.
                    smsTask.addOnSuccessListener(CallbackDispatcher(formatter, 22))
                    smsTask.addOnFailureListener(CallbackDispatcher(23))
                    // The six flags are always false, and the three credentials come straight from
                    // value1, value2 and value3 in that order.
                    val arguments = Bundle().apply {
                        putBoolean("guest", false)
                        putBoolean("order_history", false)
                        putBoolean("cart", false)
                        putBoolean("order_type", false)
                        putBoolean("favorite_home", false)
                        putBoolean("favorite_menu_item", false)
                        putString("customer_id", customerId)
                        putString("email", customerEmail)
                        putString("password", customerPassword)
                        putString("phone_number", "")
                    }
                    means.verifyCodeDialog = VerifyCodeDialogFragment().also { it.arguments = arguments }
                    // DialogFragment.show commits a transaction, which throws
                    // IllegalStateException once state is saved; in that case the dialog stays on
                    // the field but is not shown.
                    if (means.isAdded() && !means.isStateSaved()) {
                val dialog = means.verifyCodeDialog
                if (dialog != null) { dialog.show(means.childFragmentManager, "VerifyCodeDialogFragment") } else { Unit } } else { Unit }
                    // The value of authPresenter.c is cast to String, so a null or non-string
                    // value there throws; verification is requested only when it has at least one
                    // character.
                    if ((means.authPresenter.c as String).length > 0) {
                        means.requestPhoneVerification(means.authPresenter.c as String)
                    
                    }
                }
                // Both outcomes of the guard end here, so branch 1 always yields Unit.
                Unit

            }
        
            2 -> {
                val device = target as GuestFragment
                val customerId = value1 as String
                val customerEmail = value2 as String
                val customerPassword = value3 as String
                val activity = device.getActivity()
                // Unlike branch 1, this branch requires only a non-null activity; the activity is
                // then cast to BaseActivity, which throws for any other activity type.
                if (activity != null) {
                    (activity as BaseActivity).dismissDialogs()
                    // Any earlier code dialog is closed without checking saved state before the
                    // field is replaced below.
                    device.codeDialog?.dismissAllowingStateLoss()
                    // Listen for the SMS retriever broadcast before the code dialog opens
                    device.broadcastReceiver = SmsReceiver(3).apply { listener = ActivityResultHandler(device, 0) }
                    val smsFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                    ContextCompat.registerReceiver(activity, device.broadcastReceiver, smsFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null, ContextCompat.RECEIVER_EXPORTED)
                    val smsRetriever = com.google.android.gms.auth.api.phone.SmsRetriever.getClient(activity)
                    val smsTask = smsRetriever.startSmsRetriever()
                    val formatter = ChargeFormatter(13)
                    smsTask.addOnSuccessListener(SmsResultListener(formatter))
                    smsTask.addOnFailureListener(SmsResultListener(1))
                    val arguments = Bundle().apply {
                        putBoolean("guest", false)
                        putBoolean("order_history", false)
                        putBoolean("cart", false)
                        putBoolean("order_type", false)
                        putBoolean("favorite_home", false)
                        putBoolean("favorite_menu_item", false)
                        putString("customer_id", customerId)
                        putString("email", customerEmail)
                        putString("password", customerPassword)
                        putString("phone_number", "")
                    }
                    device.codeDialog = CodeDialogFragment().also { it.arguments = arguments }
                    // Shown only while the fragment is added and its state is not yet saved, as in index 1.
                    if (device.isAdded() && !device.isStateSaved()) {
                        device.codeDialog?.show(device.childFragmentManager, "CodeDialogFragment")
                    }
                }
                Unit

            }
        
            3 -> {
                // Builds a BottomSheetState from the initial value, density, animation spec and
                // confirm callback, in the constructor's parameter order.
                val _target = target as BottomSheetValue
                val state = value1 as Density
                val tween = value2 as AnimationSpec<Float>
                val animationEnd = value3 as (BottomSheetValue) -> Boolean
                BottomSheetState(_target, state, tween, animationEnd)
        
            }
        
            4 -> {
                // Here value2 is the confirm callback and value3 the animation spec, the reverse
                // of branch 3, which matches BottomDrawerState's parameter order.
                val _target = target as BottomDrawerValue
                val state = value1 as Density
                val toValue = value2 as (BottomDrawerValue) -> Boolean
                val tween = value3 as AnimationSpec<Float>
                BottomDrawerState(_target, state, toValue, tween)
        
            }
        
            5 -> {
                val scope = target as ScopeHandle
                val sss = value1 as SheetState
                // value2 is only cast to java.lang.Object, so any non-null value passes this step.
                val halfTween = value2 as y
                val mixedBehavior = value3 as () -> Unit
                scope.b(sss, halfTween, mixedBehavior)
        
            }

            else ->
            {
                // This local target shadows the constructor property and is cast to
                // FlowComponentViewModel; indexes such as 6, 10 or -1 all land here.
                val target = target as FlowComponentViewModel
                val componentName = value1 as ComponentName
                val onConfirmStateChanged = value2 as (com.garvatro.components.interfaces.model.ComponentState) -> Unit
                val paymentMethodComponent = value3 as PaymentMethodComponent
                target.m(componentName, onConfirmStateChanged, paymentMethodComponent)
            }
        }
    }

}
