/*
 * Routes one function object to several unrelated callbacks, chosen by an integer kind. The
 * branches return a fixed serializer, render collection and map elements, render type projections,
 * navigate to a promotion screen with the campaign as JSON, and forward to checkout, drag-and-drop
 * and image-picker handlers. Each branch casts the target to the type it expects, so a target that
 * does not match its kind fails with a ClassCastException when invoked.
 */
package serialization

import android.content.Intent
import android.os.Bundle
import compose.content.ReceiveContentState as ReceiveContentNode
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.navigation.NavGraph
import app.callbacks.SwitchFunction2
import garvatro.CheckoutUpdates as InternalCheckoutComponents
import com.garvatro.components.interfaces.model.UpdateDetails
import com.google.gson.Gson
import com.ixravel.feedback.FeedbackActivity
import com.ixravel.promotions.views.PromotionsFragment
import com.ixravel.solosdk.api.models.objects.Campaign
import extensions.FragmentExtensions
import kotlin.jvm.internal.TypeReference
import kotlinx.serialization.KSerializer
import kotlin.reflect.KTypeProjection as CartViewModel
import kotlin.reflect.KVariance as Variance
import app.sections.AppHelper
import com.ixravel.R

/**
 * Single-argument function that runs one of several callbacks, selected by [kind], on [target].
 */
class SwitchFunction(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Ignores the argument and returns the target serializer itself.
            0 -> target as KSerializer<*>
            1 -> {
                val self = target as AbstractCollection<*>
                // The identity check keeps a collection that contains itself from recursing into
                // its own toString.
                if (p1 === self) "(this Collection)" else p1.toString()
            }

            2 -> {
                val self = target as AbstractMap<*, *>
                val entry = p1 as Map.Entry<*, *>
                // Applies the same self-reference guard to both key and value, so a map holding
                // itself under key k renders that entry as k=(this Map).
                fun kotlin.Any?.stringify(): kotlin.String = if (this === self) "(this Map)" else toString()
                "${entry.key.stringify()}=${entry.value.stringify()}"
            }

            3 -> {
                val arg = p1 as CartViewModel
                val variance = arg.variance
                val type = arg.type
                // A null variance marks a star projection, which renders as a bare asterisk.
                if (variance == null) {
                    "*"
                } else {
                    // The type renders through its own toString (KTypeProjection's rendering).
                    val typeString = type.toString()
                    when (variance) {
                        Variance.INVARIANT -> typeString
                        Variance.IN -> "in $typeString"
                        Variance.OUT -> "out $typeString"
                    }
                }
            }

            4 -> {
                val self = target as PromotionsFragment
                val campaign = p1 as Campaign
                // Runs SwitchFunction2 kind 9 with the fragment and campaign before any navigation
                // is attempted.
                FragmentExtensions.withFragment(self, SwitchFunction2(9, self, campaign))
                val navController = AppHelper.findNavController(self)
                // The campaign is turned into JSON up front, so it can travel in the Bundle as a
                // string under the campaign key.
                val passedCampaignString = Gson().toJson(campaign)
                if (navController != null) {
                    val destination = navController.currentDestination
                    if (destination != null) {
                        val action = destination.getAction(R.id.action_promotions_to_promotion)
                        if (action != null) {
                            val destinationId = action.destinationId
                            // A destination that is itself a graph searches its own nodes;
                            // otherwise its parent graph is searched.
                            val graph = if (destination is NavGraph) destination else destination.parent
                            // Navigate only when the action's target can be found from the current graph.
                            if (destinationId != 0 && graph != null && graph.findNode(destinationId) != null) {
                                navController.navigate(R.id.action_promotions_to_promotion, Bundle().apply { putString("campaign", passedCampaignString) }, null)
                            }
                        }
                    }
                }
                // If the controller, destination, action or target node is missing, navigation is
                // skipped without error and the branch still returns Unit.
                Unit
            }

            // Kinds 5 and 6 hand the target and argument to static helpers and return whatever
            // those helpers return.
            5 -> InternalCheckoutComponents.d(target as InternalCheckoutComponents, p1 as UpdateDetails)
            6 -> ReceiveContentNode.a(target as ReceiveContentNode, p1 as DragAndDropEvent)
            else -> {
                (target as FeedbackActivity).pickImageLauncher.launch(p1 as Intent)
                Unit
            }
        }
    }
}
