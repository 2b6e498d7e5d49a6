// Stand-in for a loader library's consumer (renamed internal, not served): takes a finished result.
package rewards

import results.ResultHolder

fun interface RewardsLoader {
    fun onResult(result: ResultHolder)
}
