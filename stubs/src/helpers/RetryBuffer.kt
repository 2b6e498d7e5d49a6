// Stand-in for an event uploader's retry buffer (renamed internal, not served): events to send again after a retryable failure.
package helpers

object RetryBuffer {
    @JvmField
    val skippedCodes: Set<Int> = setOf(400, 401, 403, 404)
    @JvmField
    val retryableCodes: Set<Int> = setOf(408, 429, 500, 502, 503, 504)
    @JvmField
    var retryCount: Int = 0
    private val pending = ArrayList<Any?>()

    @JvmStatic
    fun pendingEvents(): MutableList<Any?> = pending
}
