/*
 * Acts as a function reference to Parameter.declaresDefaultValue. It takes one Parameter and
 * returns its result, and its name, owner and signature describe that target for reflection.
 * INSTANCE is the shared instance, with arity 1.
 */
package app.util.kotlin

import kotlin.reflect.KDeclarationContainer as e_2
import app.util.kotlin.descriptors.Parameter
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.FunctionReference as k_2

class DeclaresDefaultValueReference(arity: Int) : k_2(arity),
    Function1<Parameter, Any?> {
    override val name: String get() {
        return "declaresDefaultValue"
    }

    override fun getOwner(): e_2 {
        return Reflection.getOrCreateKotlinClass(Parameter::class.java)
    }

    override fun getSignature(): String {
        // In this JVM method descriptor, the empty parentheses mean no arguments and Z means a
        // boolean return.
        return "declaresDefaultValue()Z"
    }

    override fun invoke(p0: Parameter): Any? {
        return p0.declaresDefaultValue()
    }

    companion object {
        @JvmField
        val INSTANCE = DeclaresDefaultValueReference(1)
    }
}
