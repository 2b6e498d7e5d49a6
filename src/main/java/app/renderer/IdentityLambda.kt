/*
 * Returns the given ParameterType unchanged, as a reusable function object.
 */
package app.renderer

import types.ParameterType

internal object IdentityLambda : Function1<ParameterType, ParameterType> {
    override fun invoke(type: ParameterType): ParameterType {
        return type
    }
}
