/*
 * Packs a target object, two arguments and a kind code into one Function0. When invoke runs later,
 * it performs the call chosen by kind, casting the three stored values back to the types that call
 * needs. Kinds 0 to 6, kind 8 and the fallback forward to functions defined elsewhere. Kind 7 is
 * written out here and shows a bookmark-address dialog for an order-type fragment. Every kind
 * depends on the caller passing objects of matching types.
 */
package app.ui.actions

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.b
import androidx.compose.foundation.pager.c
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.changelist.a
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.a
import callbacks.BookmarkAddressCallback
import com.garvatro.components.card.CardComponent
import com.garvatro.components.card.ui.component.base.i
import com.garvatro.components.card.ui.component.paybutton.c
import com.garvatro.components.interfaces.Environment
import com.garvatro.components.ui.data.DisplayCvvRepository
import com.garvatro.components.ui.data.SupportedSchemesRepository
import com.garvatro.components.wallet.GooglePayMediator
import com.ixravel.base.BaseActivity
import com.ixravel.order.views.BookmarkAddressDialogFragment
import com.ixravel.order.views.OrderTypeFragment
import com.ixravel.solosdk.api.models.objects.Address

/**
 * The fields are typed Any, so a mismatch between kind and the stored objects only shows up as a
 * ClassCastException when invoke runs.
 */
class ActionThunk(
    val action: Any,
    val arg1: Any,
    val arg2: Any,
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Any kind outside 0 to 8 reaches the else branch.
        return when (kind) {
            0 -> GooglePayMediator.c(action as GooglePayMediator, arg1 as Context, arg2 as Environment)
            1 -> CardComponent.d(
                action as CardComponent,
                arg1 as SupportedSchemesRepository,
                arg2 as DisplayCvvRepository
            )
            2 -> b(action as State<*>, arg1 as LazyListState, arg2 as LazyItemScopeImpl)
            3 -> c(action as State<*>, arg1 as State<*>, arg2 as Function0<*>)
            4 -> BringIntoViewResponderNode.a(
                action as BringIntoViewResponderNode,
                arg1 as LayoutCoordinates,
                arg2 as Function0<*>
            )
            5 -> a(action as Anchor, arg1 as SlotWriter, arg2 as OperationErrorContext)
            6 -> a(action as LifecycleOwner, arg1 as Lifecycle.State, arg2 as Function0<*>)
            7 -> {
                val currentActivity = action as FragmentActivity
                val fragment = arg1 as OrderTypeFragment
                val address = arg2 as Address
                // Nothing happens while the activity is finishing or destroyed, so a late invoke
                // neither dismisses the old dialog nor adds a new one.
                if (!currentActivity.isDestroyed && !currentActivity.isFinishing) {
                    val existingDialog = fragment.dialog
                    if (existingDialog != null) {
                        // dismissAllowingStateLoss does not throw if the activity state has
                        // already been saved. The previous dialog is closed even when the check
                        // below stops a new one from being shown.
                        existingDialog.dismissAllowingStateLoss()
                    }
                    val activity = fragment.activity
                    // The new dialog is shown through the fragment's own host activity, not the
                    // first argument. It is shown only when that host is attached and is a
                    // BaseActivity.
                    if (activity != null && activity is BaseActivity) {
                        val presenter = fragment.orderPresenter

                        val callback = BookmarkAddressCallback(activity, address, fragment)

                        val dialog = BookmarkAddressDialogFragment()
                        dialog.presenter = presenter
                        dialog.callback = callback

                        // Storing the dialog on the fragment lets the next kind 7 call find and
                        // dismiss it, so only the latest dialog is tracked.
                        fragment.dialog = dialog
                        val fragmentManager = activity.supportFragmentManager
                        dialog.show(fragmentManager, "BookmarkAddressDialogFragment")
                    }
                }
                // Kind 7 returns Unit whether or not a dialog was shown.
                Unit
            }
            8 -> i(action as CoroutineScope, arg1 as SheetState, arg2 as MutableState<*>)
            else -> c(action as FocusManager, arg1 as Function0<*>, arg2 as State<*>)
        }
    }
}
