// Stand-in for kotlin-reflect's Kotlin class finder (renamed internal): finds a class by its id.
package finder

fun interface ClassFinder {
    fun find(classId: naming.ClassIdentifier): Class<*>?
}
