// Stand-in for the Compose recomposer's holder of a pending invalidation (an R8-named runtime internal, renamed).
package app.runtime

open class RecomposerHolder(@JvmField var pending: Any? = null)
