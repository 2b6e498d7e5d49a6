// Stand-ins for a reactive library's single-value sources (renamed).
package app.single

/** A source that runs its supplier when subscribed. */
open class DeferredSingle(@JvmField val supplier: Any?)

/** A source chained onto another through a function. */
class ChainedSingle(@JvmField val source: Any?, @JvmField val function: Any?, @JvmField val kind: Int)
