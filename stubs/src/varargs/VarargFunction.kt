// Stand-in for a vararg function type of a library (renamed internal).
package varargs

fun interface VarargFunction {
    fun apply(args: Array<Any?>): Any?
}
