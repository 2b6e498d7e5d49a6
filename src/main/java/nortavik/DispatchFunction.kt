package nortavik

import activityresult.IntentLauncher
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.compose.animation.core.AnimateAsStateKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import app.constants.CardConstants
import bindings.OrderTypeBinding
import com.garvatro.address.AddressComponent
import com.garvatro.address.model.AddressEditState
import com.garvatro.address.model.State
import com.garvatro.address.ui.edit.AddressEditViewModel
import com.garvatro.address.ui.view.AddressButtonViewKt
import com.garvatro.components.address.V_2
import com.garvatro.components.card.CardComponent
import com.garvatro.components.card.model.CardComponentConfig
import com.garvatro.components.card.operations.PaymentOperationManager
import com.garvatro.components.card.ui.component.base.InputComponentViewKt
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.model.AddressComponentConfig
import com.garvatro.components.interfaces.model.contact.Country
import com.garvatro.components.kmp.rememberme.data.remote.HttpClientFactory
import com.garvatro.components.kmp.rememberme.data.remote.NetworkClient
import com.garvatro.components.rememberme.model.RememberMeScreen
import com.garvatro.components.rememberme.r0_2
import com.garvatro.components.rememberme.utils.NavControllerWrapper
import com.garvatro.components.ui.country.CountryPickerContentViewKt
import com.ixravel.base.BaseActivity
import com.ixravel.fulladdress.view.TaskRunnable
import com.ixravel.newmenu.views.NewMenuFragment
import com.ixravel.order.views.AddressActivity
import com.ixravel.order.views.OrderTypeFragment
import com.ixravel.rewards.view.RewardsFragment
import com.ixravel.solosdk.api.models.objects.MenuItem
import descriptors.DescriptorBuilder
import app.dispatch.LambdaDispatcher
import enums.EnumDescriptor
import enums.EnumSerializer
import io.ktor.client.engine.HttpClientEngine
import json.AlternativeNames
import json.JsonFormat
import jsonnames.DescriptorChecks
import kinds.EnumKind
import kinds.PolymorphicKinds
import kinds.SerialKinds
import kotlin.Unit
import kotlin.text.Regex
import kotlinx.serialization.descriptors.SerialDescriptor
import org.koin.core.instance.ResolutionContext
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import recompose.RecomposerHolder
import serializers.ActionLambda
import serializers.ExceptionHandler
import serializers.MissingFieldException
import targets.TargetValueChannel
import textselection.SelectionMenuScope
import transitions.TransitionAnimations

/** Invokes one of several captured calls, chosen by [tag], on [target] and [argument]. */
class DispatchFunction(@JvmField val tag: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : () -> Any? {
    /**
     * tag picks the call, and target and argument are cast to that branch's types. A tag paired
     * with the wrong objects throws ClassCastException. Any tag outside 0..27 runs the last
     * branch.
     */
    override fun invoke(): Any? = when (tag) {
        0 -> ScopedInstanceFactory.a(target as ScopedInstanceFactory<*>, argument as ResolutionContext)
        1 -> SingleInstanceFactory.a(target as SingleInstanceFactory<*>, argument as ResolutionContext)
        2 -> r0_2.a(target as NavControllerWrapper, argument as RememberMeScreen)
        3 -> AddressComponent.d(target as AddressComponentConfig, argument as AddressComponent)
        4 -> AddressEditViewModel.b(target as AddressEditState, argument as Mapper)
        5 -> (target as NewMenuFragment).showItemDialog(argument as MenuItem)
        6 -> AddressButtonViewKt.b(target as IntentLauncher, argument as Intent)
        7 -> V_2.a(target as (State) -> Unit, argument as State)
        8 -> CardComponent.c(target as CardComponentConfig, argument as CardComponent)
        9 -> PaymentOperationManager.c(target as PaymentOperationManager, argument as () -> Unit)
        10 -> AnimateAsStateKt.a(target as TargetValueChannel, argument)
        11 -> LazyStaggeredGridItemProviderKt.b(target as androidx.compose.runtime.State<*>, argument as LazyStaggeredGridState)
        12 -> TextFieldSelectionState.b(target as TextFieldSelectionState, argument as Handle)
        13 -> TextFieldSelectionState_androidKt.c(target as SelectionMenuScope, argument as (Any) -> Unit)
        14 -> ComposerImpl.a(target as ComposerImpl, argument as MovableContentStateReference)
        15 -> Recomposer.d(target as RecomposerHolder, argument as ControlledComposition)
        16 -> CompositionErrorContextImpl.a(target as CompositionErrorContextImpl, argument)
        // Builds a SEALED polymorphic descriptor named by target, with no type-parameter
        // descriptors.
        17 -> DescriptorBuilder.build(target as String, PolymorphicKinds.SEALED, arrayOf<SerialDescriptor>(), ActionLambda(argument as ExceptionHandler, 0))
        18 -> NetworkClient.a(target as HttpClientFactory, argument as HttpClientEngine)
        19 -> CountryPickerContentViewKt.b(target as (Country) -> Unit, argument as Country)
        20 -> run {
            val addressActivity = target as AddressActivity
            val orderType = argument as String
            // Dismiss the dialog fragment first if it is showing
            if (addressActivity.dialogFragment != null && addressActivity.dialogFragment.isVisible && addressActivity.dialogFragment.isAdded) {
                // dismissAllowingStateLoss does not throw if the activity has already saved its
                // state.
                addressActivity.dialogFragment.dismissAllowingStateLoss()
            }

            // Dismiss any remaining dialogs
            addressActivity.dismissDialogs()

            // Only a fresh selection, not edit or change mode, is logged and may raise the refresh
            // flag. Both paths return RESULT_OK, but the transition animations differ.
            if (!addressActivity.isEditMode && !addressActivity.isChangeMode) {
                val params = HashMap<String, String>()
                params.put("Delivery", orderType)
                addressActivity.logEventAttributesMetric("OrderTypeSelection", params, null, 0.0)
                // The shared flag is only set here, never cleared.
                if (addressActivity.refreshOnReturn) CardConstants.needsRefresh = true
                addressActivity.setResult(RESULT_OK)
                addressActivity.overridePendingTransition(TransitionAnimations.enterAnimation(), TransitionAnimations.exitAnimation())
            } else {
                addressActivity.setResult(RESULT_OK)
                addressActivity.overridePendingTransition(TransitionAnimations.closeEnterAnimation(), TransitionAnimations.closeExitAnimation())
            }

            addressActivity.finish()
            // This branch yields null, while the other run branches yield Unit.
            null
        }
        21 -> run {
            val fragment = target as OrderTypeFragment
            val message = argument as String
            val activity = fragment.activity
            if (activity != null) {
                val baseActivity = activity as? BaseActivity
                // The alert is skipped on a finishing or destroyed activity. The message is also
                // dropped when the fragment has no activity or that activity is not a
                // BaseActivity.
                if (baseActivity != null && !baseActivity.isFinishing && !baseActivity.isDestroyed) {
                    val dialog = fragment.activeDialog

                    dialog?.dismissAllowingStateLoss()

                    baseActivity.showAlertDialog("", message)
                }
            }
            Unit
        }
        22 -> run {
            val binding = target as OrderTypeBinding
            val fragment = argument as OrderTypeFragment
            // The handler uses the main looper, so the task runs on the UI thread 500 ms later
            // whichever thread calls this. The binding and the fragment stay referenced until it
            // runs.
            val handler = Handler(Looper.getMainLooper())
            val delay: Long = 500
            handler.postDelayed(TaskRunnable(8, binding, fragment), delay)
            Unit
        }
        23 -> run {
            val serializer = target as EnumSerializer
            val serialName = argument as String
            // Reuses the serializer's existing descriptor. Otherwise it builds one named
            // serialName with one element per entry of values, in array order.
            serializer.descriptor as EnumDescriptor? ?: run {
                val values = serializer.values as Array<out Enum<*>>
                val descriptor = EnumDescriptor(serialName, values.size)
                values.forEach { enum -> descriptor.addElement(enum.name, false) }
                descriptor
            }
        }
        // Builds an ENUM-kind descriptor named by target. Its builder is a LambdaDispatcher with
        // tag 28 over the serializer.
        24 -> DescriptorBuilder.build(target as String, SerialKinds.ENUM, arrayOf<SerialDescriptor>(), LambdaDispatcher(argument as EnumSerializer, 28))
        25 -> run {
            val serialDescriptor = target as SerialDescriptor
            val namingStrategy = argument as JsonFormat
            // A LinkedHashMap keeps alternative names in the order they are found.
            val baseNameToIndex: MutableMap<String, Int> = LinkedHashMap<String, Int>()
            val originalNameToIndices = namingStrategy.configuration

            // Validation runs before any alternative names are collected.
            DescriptorChecks.validate(namingStrategy, serialDescriptor)

            val elementsCount = serialDescriptor.elementsCount
            for (elementIndex in 0..<elementsCount) {
                val elementAnnotations = serialDescriptor.getElementAnnotations(elementIndex)
                // singleOrNull gives null when there are zero or several AlternativeNames
                // annotations, so such elements add no names.
                val names = elementAnnotations.filterIsInstance<AlternativeNames>().singleOrNull()?.names

                if (names == null) continue

                for (alternativeName in names) {
                    val originalNameDesc: String = if (serialDescriptor.kind == EnumKind.INSTANCE) "enum value" else "property"

                    // A name claimed twice is rejected, whether by two elements or twice within
                    // one. For example, elements a and b both listing "x" throws at b. The message
                    // says "enum value" or "property" depending on the descriptor kind.
                    if (baseNameToIndex.containsKey(alternativeName)) {
                        throw MissingFieldException(
                            "The suggested name '" +
                                    alternativeName +
                                    "' for " +
                                    originalNameDesc +
                                    " " +
                                    serialDescriptor.getElementName(elementIndex) +
                                    " is already one of the names for " +
                                    originalNameDesc +
                                    " " +
                                    serialDescriptor.getElementName(baseNameToIndex.getValue(alternativeName)) +
                                    " in " +
                                    serialDescriptor
                        )
                    }

                    baseNameToIndex.put(alternativeName, elementIndex)
                }
            }

            // With no alternative names, an empty map is returned instead of the collected one.
            when (baseNameToIndex.isEmpty()) {
                true -> emptyMap<String, Int>()
                false -> baseNameToIndex
            }
        }
        26 -> InputComponentViewKt.f(target as androidx.compose.runtime.State<*>, argument as androidx.compose.runtime.State<*>)
        // Searches from index 0 and returns null when there is no match.
        27 -> (target as Regex).find(argument as CharSequence, 0)
        else -> (target as RewardsFragment).showItemDialog(argument as MenuItem)
    }
}
