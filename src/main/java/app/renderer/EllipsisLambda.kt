/*
 * Maps any Parameter to the fixed text "...", ignoring the parameter.
 */
package app.renderer

import descriptors.Parameter

internal object EllipsisLambda : Function1<Parameter, String> {
    override fun invoke(parameter: Parameter): String {
        return "..."
    }
}
