package providers

/** The first value of a screen's lazily made state: an empty list of the kind asked for. */
class LazyValueProvider(val kind: Int) : () -> Any {
    override fun invoke(): Any = ArrayList<Any>()
}
