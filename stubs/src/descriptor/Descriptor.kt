// Stand-in for a dependency-injection library's binding descriptor (renamed): the type that a binding provides.
package descriptor

open class Descriptor(@JvmField val type: Class<*>)
