// Adapter and stand-in for the data transport's types under obfuscated names: the payload transformer (d_2, the real
// Transformer) and the callback told of a failed send (g_2; nothing is sent here).
package R3

typealias d_2 = com.google.android.datatransport.Transformer<Any?, Any?>

interface g_2 {
    fun f(e: Exception)
}
