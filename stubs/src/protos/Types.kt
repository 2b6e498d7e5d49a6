// Stand-ins for kotlin-reflect's metadata protobuf types (renamed internals): a type and the table of a declaration's types.
package protos

class TypeProto(@JvmField val presenceBits: Int, @JvmField val nullable: Boolean) {
    fun isInitialized(): Boolean = true

    class Builder(type: TypeProto) {
        @JvmField var presenceBits: Int = type.presenceBits
        @JvmField var nullable: Boolean = type.nullable

        fun buildPartial(): TypeProto = TypeProto(presenceBits, nullable)
    }

    companion object {
        @JvmStatic
        fun newBuilder(type: TypeProto): Builder = Builder(type)
    }
}

class TypeTableProto(@JvmField val typeList: List<TypeProto>, @JvmField val presenceBits: Int, @JvmField val firstNullable: Int)
