// Stand-in for the validation library's rule (a renamed internal, not served): a test with its description.
package rules

abstract class ValidationRule(@JvmField val description: String) {
    abstract fun a(value: Any?): Boolean
}
