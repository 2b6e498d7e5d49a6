package app.tasks

import com.ixravel.account.AccountRequest
import results.ResultHolder
import rewards.RewardsLoader

/** Hands a finished result to the one who asked for it, on the result's callback executor (2: a rewards load, 3: an account request). */
class RelayTask(private val kind: Int, private val target: Any, private val result: ResultHolder) : Runnable {
    override fun run() {
        when (kind) {
            2 -> (target as RewardsLoader).onResult(result)
            else -> (target as AccountRequest).onResult(result)
        }
    }
}
