// Stand-in for a property delegate contract (renamed internal): reads and writes the delegated value.
package delegates

import reflection.PropertyInfo

interface PropertyDelegate {
    fun getValue(thisRef: Any?, property: PropertyInfo): Any?
    fun setValue(thisRef: Any?, property: PropertyInfo, value: Any?)
}
