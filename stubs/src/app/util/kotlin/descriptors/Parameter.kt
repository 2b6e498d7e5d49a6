// Stand-in for kotlin-reflect's value parameter descriptor (a renamed internal): whether the parameter declares a default value.
package app.util.kotlin.descriptors

interface Parameter : declarations.ValueParameterDescriptor {
    fun declaresDefaultValue(): Boolean
}
