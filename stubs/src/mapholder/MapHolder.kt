// Stand-in for a holder of a map's host screen (renamed).
package mapholder

class MapHolder(@JvmField val host: Any)
