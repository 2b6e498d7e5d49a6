// Stand-in for a one-argument function type of a library (renamed internal).
package functions

interface ValueFunction {
    fun apply(input: Any?): Any?
}
