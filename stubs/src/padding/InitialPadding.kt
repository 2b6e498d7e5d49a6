// Stand-in for the Material library's initial padding record (internal): a view's padding before insets are applied.
package padding

class InitialPadding(@JvmField val start: Int, @JvmField val top: Int, @JvmField val end: Int, @JvmField val bottom: Int)
