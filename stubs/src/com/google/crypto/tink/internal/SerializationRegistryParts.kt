// Stand-ins for Tink's serialization registry internals under their obfuscated names (the registry keeps them private): parsers and serializers of keys and parameters, their indexes and the registry builder's four maps.
package com.google.crypto.tink.internal

/** A protobuf parameters serialization (the class that parameters parsers read). */
class v_2

/** A key parser for the object identifier a. */
open class d_2(@JvmField val a: Any?)

/** A key serializer for the key class a. */
open class f_2(@JvmField val a: Any?)

/** A parameters parser for the object identifier a. */
open class p_2(@JvmField val a: Any?)

/** A parameters serializer for the parameters class a. */
open class q_2(@JvmField val a: Any?)

/** The index of a parser: the serialization class and the object identifier. */
data class w(val serializationClass: Class<*>, val objectIdentifier: Any?)

/** The index of a serializer: the class serialized and the serialization class. */
data class x_2(val objectClass: Any?, val serializationClass: Class<*>)

/** The registry builder: key serializers (a), key parsers (b), parameters serializers (c), parameters parsers (d). */
class y {
    @JvmField val a = HashMap<Any?, Any?>()
    @JvmField val b = HashMap<Any?, Any?>()
    @JvmField val c = HashMap<Any?, Any?>()
    @JvmField val d = HashMap<Any?, Any?>()
}
