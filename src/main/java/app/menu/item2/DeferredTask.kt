/*
 * Runs one of two deferred actions, chosen by kind. Kind 0 treats target as a ComboMealController,
 * may set the cart expiry, and posts a UI-thread action. Any other kind builds an array of object
 * descriptors from a serial name and an enum descriptor.
 */
package app.menu.item2

import com.ixravel.solosdk.api.models.objects.MenuItem

class DeferredTask(private val value: Int, private val kind: Int, private val target: Any, private val argument: Any) : () -> Any {
    override fun invoke(): Any {
        return if (kind == 0) {
            val viewModel = target as ComboMealController
            val item = argument as MenuItem
            // The cart expiry is set only when value is 0. Any other value skips straight to
            // posting the UI action.
            if (value == 0) {
                viewModel.activity.setCartExpiry()
            }
            val activity = viewModel.activity
            try {
                // An exception thrown while posting is printed and swallowed, so the caller still
                // gets Unit.
                activity.runOnUiThread(ComboMealAction(activity, 3))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Unit
        } else {
            val serialName = target as String
            val enumDescriptor = argument as kotlinx.serialization.descriptors.SerialDescriptor
            // Value is the array size and the element index for each entry. For value 2 with
            // serial name "Size" and elements "SMALL" and "LARGE", the names are "Size.SMALL" and
            // "Size.LARGE".
            Array(value) { index -> ab.b_2.f("$serialName.${enumDescriptor.getElementName(index)}", kotlinx.serialization.descriptors.StructureKind.OBJECT, arrayOf()) }
        }
    }
}
