// Stand-in for the component name as the address button's merged lambda types it (an R8-named sealed form of
// ComponentName): the address component.
package garvatro

open class ComponentName {
    open class Address : ComponentName()
}
