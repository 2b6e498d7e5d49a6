// Stand-ins for a reactive library's consumer and mapper (renamed).
package app.reactive

interface ValueConsumer {
    fun accept(t: Any?)
}

interface ValueMapper {
    fun apply(t: Any?): Any?
}
