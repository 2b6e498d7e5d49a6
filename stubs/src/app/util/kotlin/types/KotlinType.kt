// Stand-in for kotlin-reflect's named element (a renamed internal): a declaration or type that has a name.
package app.util.kotlin.types

interface KotlinType {
    fun getName(): Any?
}
