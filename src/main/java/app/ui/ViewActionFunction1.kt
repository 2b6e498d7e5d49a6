/*
 * Packs up to three captured values and an integer selector into one Function1 object, so many
 * unrelated one-argument callbacks can share a single class. invoke switches on kind, casts the
 * captured values and the argument to the types that branch expects, passes them to a helper and
 * returns the helper's result. Three constructors fill the same fields: a general one, one whose
 * second parameter is a Function0 stored in third, and one fixed to kind 9. A captured value of
 * the wrong type is not caught at construction and fails with a cast error only when invoke runs.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.c
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext
import androidx.compose.foundation.lazy.staggeredgrid.a
import androidx.compose.foundation.lazy.staggeredgrid.c
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.b
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.c
import androidx.lifecycle.compose.e
import androidx.lifecycle.compose.s
import com.garvatro.address.ui.edit.AddressEditViewModel
import com.garvatro.address.ui.navigation.a_2
import com.garvatro.address.ui.state.StatePickerViewModel
import com.garvatro.components.interfaces.model.contact.Country
import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens
import com.garvatro.components.kmp.rememberme.utils.ResourceProvider
import com.garvatro.components.kmp.rememberme.view.dialog.b
import com.garvatro.components.rememberme.H_2
import com.garvatro.components.rememberme.model.WalletScreenViewState
import com.garvatro.components.rememberme.wallet.WalletScreenViewModel
import com.garvatro.components.ui.model.CountryPickerType
import com.garvatro.components.ui.view.f
import kotlin.jvm.internal.D_2
import kotlin.jvm.internal.Ref

/** Shared one-argument callback; [kind] selects which body [invoke] runs. */
class ViewActionFunction1 : Function1<Any?, Any?> {
    /**
     * Chosen once at construction and never changed; it decides which captured types invoke
     * expects.
     */
    @JvmField val kind: Int
    /**
     * The three captured values have no fixed meaning; kinds 1, 2, 4 and 9 pass them in a
     * different order than first, second, third.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    override fun invoke(arg: Any?): Any? {
        // Any kind other than 0 through 14 runs the last branch, which expects a LifecycleOwner, a
        // LifecycleResumePauseEffectScope, a Function1 and a DisposableEffectScope.
        return when (kind) {
            0 -> b(first as DesignTokens, second as ResourceProvider, third as Function0<*>, arg as LazyListScope)
            // Passes first, third, second, matching the parameter order of the Function0
            // constructor, which stores its function in third.
            1 -> H_2.a(first as AnnotatedString, third as Function0<*>, second as Function0<*>, arg as Int)
            // The argument is passed uncast, so any value, including null, reaches this helper;
            // kind 12 does the same.
            2 -> PreviewAnimationClock.i(first as Transition<*>, third as Function0<*>, second as PreviewAnimationClock, arg)
            3 -> WalletScreenViewModel.f(
                first as String, second as WalletScreenViewModel, third as String,
                arg as WalletScreenViewState
            )
            4 -> f(first as Int?, third as Function0<*>, second as Function1<*, *>, arg as String)
            5 -> a_2.a(
                first as StatePickerViewModel, second as CountryPickerType,
                third as AddressEditViewModel, arg as Country
            )
            // Several branches call imported functions that share a name (c for kinds 6, 7 and 13,
            // b for kinds 0 and 11); the compiler picks each by argument types, so editing a cast
            // can switch the function called or stop compilation.
            6 -> c(first as String, second as CoroutineScope, third as BasicTooltipState, arg as SemanticsPropertyReceiver)
            7 -> c(
                first as List<*>, second as LazyStaggeredGridMeasureContext,
                third as LazyLayoutMeasureScope, arg as Placeable.PlacementScope
            )
            8 -> a(
                first as LazyStaggeredGridMeasureContext, second as ArrayList<*>,
                third as LazyLayoutMeasureScope, arg as Placeable.PlacementScope
            )
            // This is the kind the three-argument constructor builds; its helper receives third
            // before first.
            9 -> TextFieldSelectionState.k(third as Function0<*>, first as TextFieldSelectionState, second as Function0<*>, arg as Offset)
            10 -> TextFieldSelectionState.a(first as D_2, second as TextFieldSelectionState, third as D_2, arg as Offset)
            11 -> b(
                first as TextFieldSelectionState, second as CoroutineScope, third as Context,
                arg as TextContextMenuBuilderScope
            )
            // arg goes through uncast, and the captured Ref.ObjectRef lets the helper share a
            // mutable slot across calls.
            12 -> Transformations.e(first as Function1<*, *>, second as Ref.ObjectRef<*>, third as MediatorLiveData<*>, arg)
            13 -> c(
                first as LifecycleOwner, second as Lifecycle.Event, third as State<*>,
                arg as DisposableEffectScope
            )
            14 -> e(
                first as LifecycleOwner, second as LifecycleStartStopEffectScope, third as Function1<*, *>,
                arg as DisposableEffectScope
            )
            else -> s(
                first as LifecycleOwner, second as LifecycleResumePauseEffectScope, third as Function1<*, *>,
                arg as DisposableEffectScope
            )
        }
    }

    /**
     * Same fields as the general constructor; the declared order first, third, second is the order
     * kinds 1, 2 and 4 pass them on.
     */
    constructor(first: Any?, third: Function0<*>, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Fixes kind to 9 and types its parameters, so the values the kind 9 casts expect are checked
     * at compile time.
     */
    constructor(third: Function0<*>, first: TextFieldSelectionState, second: Function0<*>) {
        this.kind = 9
        this.third = third
        this.first = first
        this.second = second
    }
}
