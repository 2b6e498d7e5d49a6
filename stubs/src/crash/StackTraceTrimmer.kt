// Stand-in for Firebase Crashlytics' stack trace trimming strategy (obfuscated internal): keeps a stack within bounds.
package crash

fun interface StackTraceTrimmer {
    fun f(stackTrace: Array<StackTraceElement>): Array<StackTraceElement>
}
