// Stand-in for the Facebook SDK's crash inspector (the SDK is not served, so there are no SDK features to turn off): records the crashes it was shown.
package analysis

object ExceptionInspector {
    @JvmField
    val inspected = ArrayList<Throwable>()

    @JvmStatic
    fun inspect(error: Throwable) {
        inspected.add(error)
    }
}
