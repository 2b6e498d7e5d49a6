// Stand-in for a compact map of a library (renamed internal): a hash map with an initial capacity.
package maps

class CompactMap(capacity: Int) : HashMap<Any?, Any?>(capacity.coerceAtLeast(0))
