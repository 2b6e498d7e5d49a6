package uirunnables

import com.ixravel.auth.views.AuthFragment

/** Work posted to the main thread for a screen; [kind] 14 ends the auth screen's flow once the customer is signed in. */
class FragmentRunnables(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            14 -> {
                (target as AuthFragment).finishAuthFlow()
            }
        }
    }
}
