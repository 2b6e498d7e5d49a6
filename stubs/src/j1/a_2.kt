// Stand-in for Lottie's logger (obfuscated): the messages already logged.
package j1

object a_2 {
    @JvmField
    val a = HashSet<String>()
}
