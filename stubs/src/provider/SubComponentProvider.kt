package provider

/** Adapter: the obfuscated name of Dagger's provider of a subcomponent's builder. */
fun interface SubComponentProvider {
    fun get(): Any
}
