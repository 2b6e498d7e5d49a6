package Qd

import com.ixravel.combo.ComboMealActivity
import kotlinx.coroutines.CoroutineScope

/** The combo screen's step on the main thread after its add-to-cart could not be logged (kind 2): its loading state ends. */
class q0_2(private val target: Any?, private val completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (target as ComboMealActivity).hideLoading()
    }
}
