// Adapter: kotlin-reflect's value parameter (this package's ValueParameterDescriptor stand-in) under the name the
// renderer's lambdas use.
package descriptors

typealias Parameter = declarations.ValueParameterDescriptor
