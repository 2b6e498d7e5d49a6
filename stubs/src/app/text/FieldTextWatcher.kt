// Stand-in for the saveable serializer's configuration (a renamed runtime internal): whether the saved value is kept in
// the bundle under its key.
package app.text

open class FieldTextWatcher(@JvmField val key: String = "value")
