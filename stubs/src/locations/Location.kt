// Stand-in for the validated value type of the validation library (a renamed internal, not served): a plain type.
package locations

interface Location
