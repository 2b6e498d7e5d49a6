// Stand-in for a property's reflection info (renamed internal): its name.
package reflection

interface PropertyInfo {
    val name: String
}
