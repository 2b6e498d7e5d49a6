/*
 * Builds error types and holds shared instances of them, with a check for whether a type is one.
 * createErrorClassType makes an ErrorTypeConstructor, then createErrorTypeFromArguments wraps it
 * in an ErrorClassType whose scope is a separate ERROR_TYPE_SCOPE error type. Every factory passes
 * on an Arrays.copyOf copy of its format parameters, so later writes to a caller's array don't
 * reach the result.
 */
package errortypes

import declarations.KotlinType
import id.DebugName
import java.util.Arrays
import types.TypeConstructor

object ErrorTypes {

    @JvmField
    val ERROR_SCOPE = FieldTextWatcher.INSTANCE

    @JvmField
    val UNKNOWN_CLASS_TYPE: IndexedClickListener =
        IndexedClickListener(DebugName.of(String.format(CartView.ERROR_CLASS.getDebugText(), "unknown class")))

    @JvmField
    val CYCLIC_SUPERTYPES_TYPE: ErrorClassType =
        createErrorClassType(ErrorTypeKind.CYCLIC_SUPERTYPES)

    @JvmField
    val ERROR_PROPERTY_TYPE: ErrorClassType =
        createErrorClassType(ErrorTypeKind.ERROR_PROPERTY_TYPE)

    @JvmField
    val ERROR_MODULE_SET: Set<Any?> =
        setOf(ButtonClickListener())

    @JvmStatic

    fun createErrorType(kind: ErrorKind, withParams: Boolean, vararg formatParams: String): ErrorType =
        if (withParams) {
            ErrorTypeWithParams(kind, Arrays.copyOf(formatParams, formatParams.size))
        } else  {
            ErrorType(kind, Arrays.copyOf(formatParams, formatParams.size))
        }

    @JvmStatic
    fun createErrorTypeWithParams(kind: ErrorKind, vararg formatParams: String): ErrorType =
        createErrorType(kind, true, *Arrays.copyOf(formatParams, formatParams.size))

    @JvmStatic
    fun createErrorClassType(kind: ErrorTypeKind, vararg formatParams: String): ErrorClassType =
        createErrorTypeFromArguments(
            kind,
            emptyList(),
            createErrorConstructor(kind, *Arrays.copyOf(formatParams, formatParams.size)),
            *Arrays.copyOf(formatParams, formatParams.size))

    @JvmStatic
    fun createErrorConstructor(kind: ErrorTypeKind, vararg formatParams: String): ErrorTypeConstructor =
        ErrorTypeConstructor(kind, *Arrays.copyOf(formatParams, formatParams.size))

    @JvmStatic
    fun createErrorTypeFromArguments(kind: ErrorTypeKind, arguments: List<Any>, typeConstructor: TypeConstructor, vararg formatParams: String): ErrorClassType =
        ErrorClassType(typeConstructor,
            createErrorTypeWithParams(ErrorKind.ERROR_TYPE_SCOPE, typeConstructor.toString()),
            kind, arguments, false, *Arrays.copyOf(formatParams, formatParams.size))

    @JvmStatic
    fun isErrorType(type: KotlinType?): Boolean =
        type != null && (type is IndexedClickListener || type.getContainer() is IndexedClickListener || type === ERROR_SCOPE)
}
