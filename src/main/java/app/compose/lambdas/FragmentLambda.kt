package app.compose.lambdas

import android.os.Bundle
import com.ixravel.auth.views.AuthFragment

/**
 * A screen's handling of a result handed back to it; [kind] 7: the guest screen's result on the
 * auth screen, whose flow then ends with the guest signed in (and the checkout flag carried on).
 */
class FragmentLambda(private val target: Any, private val kind: Int) : (String, Bundle) -> Unit {
    override fun invoke(key: String, result: Bundle) {
        when (kind) {
            7 -> {
                val fragment = target as AuthFragment
                fragment.checkout = result.getBoolean("checkout", fragment.checkout)
                fragment.finishAuthFlow()
            }
        }
    }
}
