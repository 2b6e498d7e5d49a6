// Stand-in for the Firebase platform info provider (renamed): which piece of information it reports.
package app.platform

class PlatformInfoProvider(@JvmField val kind: Int)
