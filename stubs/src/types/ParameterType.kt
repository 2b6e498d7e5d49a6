// Adapter: kotlin-reflect's type (this checkout's kotlintypes.TypeRef stand-in) under the name the renderer's lambdas use.
package types

typealias ParameterType = kotlintypes.TypeRef
