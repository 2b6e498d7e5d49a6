// Stand-ins for kotlin-reflect's Java signature enhancement tables (renamed internals): qualifiers of a function's types by JVM signature.
package signatures

class TypeQualifiers(@JvmField val nullable: Boolean?, @JvmField val mutable: Boolean?)

class FunctionEnhancement(@JvmField val returnQualifiers: TypeQualifiers, @JvmField val parameterQualifiers: List<TypeQualifiers>)

class SignatureTable {
    @JvmField
    val entries = LinkedHashMap<String, FunctionEnhancement>()
}

/** Collects a function's parameter and return types (JVM descriptors) with their qualifiers. */
class FunctionSignatureBuilder(@JvmField val owner: Any?, @JvmField val name: String) {
    @JvmField
    val parameters = ArrayList<Pair<String, TypeQualifiers>>()
    @JvmField
    var returnType: Pair<String, TypeQualifiers> = Pair("V", TypeQualifiers(null, null))
}
