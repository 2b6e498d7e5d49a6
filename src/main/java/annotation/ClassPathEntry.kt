package annotation

import cd.ClassLoaderSource

/**
 * Holds a class and associated data; equality and hash code use only the class.
 */
class ClassPathEntry(
    val clazz: Class<*>,
    val resolver: ClassLoaderSource,
) {

    /**
     * Example: "a.b.C" gives "a/b/C.class"; a nested "a.B$C" keeps its '$', giving "a/B$C.class".
     */
    fun classFilePath(): String {
        return clazz.getName().replace('.', '/') + ".class"
    }

    override fun equals(other: Any?): Boolean {
        return other is ClassPathEntry && clazz == other.clazz
    }

    /**
     * Hashes only the class, consistent with equals.
     */
    override fun hashCode(): Int {
        return clazz.hashCode()
    }

    override fun toString(): String {
        return ClassPathEntry::class.java.getName() + ": " + clazz
    }
}
