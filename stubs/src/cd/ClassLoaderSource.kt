// Stand-in for kotlin-reflect's class finder (an obfuscated internal, not served under this name): the class loader that finds a class file.
package cd

fun interface ClassLoaderSource {
    fun classLoader(): ClassLoader
}
