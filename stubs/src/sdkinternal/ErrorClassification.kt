// Stand-in for the Facebook SDK's error classification (not served here): which error codes are of which kind.
package sdkinternal

class ErrorClassification(
    @JvmField val otherErrors: Map<Int, Set<Int>?>?,
    @JvmField val transientErrors: Map<Int, Set<Int>?>?,
    @JvmField val loginRecoverableErrors: Map<Int, Set<Int>?>?,
    @JvmField val otherRecoveryMessage: String?,
    @JvmField val transientRecoveryMessage: String?,
    @JvmField val loginRecoverableRecoveryMessage: String?,
) {
    companion object {
        @JvmField
        var instance: ErrorClassification? = null
    }
}
