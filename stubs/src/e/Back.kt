// Stand-ins for AndroidX activity-compose's back handling under its obfuscated names: hand on to the real dispatcher owner.
package e

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** A back callback that calls the latest handler. */
class g_2(enabled: Boolean, private val onBack: State<Function0<Unit>>) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        onBack.value.invoke()
    }
}

/** The composition's back dispatcher owner. */
object j {
    @Composable
    fun a(): OnBackPressedDispatcherOwner? = LocalOnBackPressedDispatcherOwner.current
}
