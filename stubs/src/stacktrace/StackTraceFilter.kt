// Stand-in for the Facebook SDK's crash instrumentation filter (the SDK is not served): a frame is the SDK's when its class is in the SDK's packages.
package stacktrace

object StackTraceFilter {
    @JvmStatic
    fun matches(element: StackTraceElement): Boolean = element.className.startsWith("com.facebook")
}
