// Stand-in for kotlin-reflect's descriptor renderer options (a renamed internal): read-only once locked.
package app.renderer

open class RendererOptions {
    @JvmField
    var readOnly: Boolean = false
}
