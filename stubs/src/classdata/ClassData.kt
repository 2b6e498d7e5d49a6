// Stand-ins for kotlin-reflect's class data lookup (renamed internals).
package classdata

class ClassData(@JvmField val metadata: Any?)

interface ClassDataFinder {
    fun findClassById(classId: naming.ClassIdentifier): ClassData?
}
