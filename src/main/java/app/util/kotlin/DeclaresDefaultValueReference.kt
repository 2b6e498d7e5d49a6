package app.util.kotlin

import Ac.e_2
import app.util.kotlin.descriptors.Parameter
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.E_2
import kotlin.jvm.internal.k_2

/**
 * Function reference to Parameter.declaresDefaultValue. Name, owner and signature describe that
 * target.
 */
class DeclaresDefaultValueReference(arity: Int) : k_2(arity),
    Function1<Parameter, Any?> {
    override fun getName(): String {
        return "declaresDefaultValue"
    }

    override fun getOwner(): e_2 {
        return E_2.a.b(Parameter::class.java)
    }

    override fun getSignature(): String {
        // In the JVM descriptor, "()Z" means no arguments and a boolean result.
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
