/*
 * Property delegate that rejects writes by throwing IllegalStateException whenever
 * options.readOnly is true at write time. Otherwise every new value is accepted.
 */
package app.renderer

import kotlin.reflect.KProperty as u_2

internal class ReadOnlyOptionsProperty(value: Any?, private val options : RendererOptions) : kotlin.properties.ObservableProperty<Any?>(value) {
    public override fun beforeChange(property : u_2<*>, oldValue : Any?, newValue : Any?) : Boolean {
        if (options.readOnly) throw IllegalStateException("Cannot modify readonly DescriptorRendererOptions")
        return true
    }
}
