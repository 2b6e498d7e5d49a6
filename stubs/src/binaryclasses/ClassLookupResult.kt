// Stand-in for kotlin-reflect's class lookup result (renamed internal): the class file found.
package binaryclasses

class ClassLookupResult(@JvmField val classFile: Any, @JvmField val kind: Int)
