// Stand-ins for kotlin-reflect's constant values of annotation arguments (obfuscated internals).
package constants

import names.ParameterName
import names.ParameterValue

/** A class literal argument (its class id and array dimensions). */
open class ClassLiteral(@JvmField val classId: Any? = null, @JvmField val arrayDimensions: Int = 0)

/** The value of a class literal argument. */
class NormalClassValue(@JvmField val literal: ClassLiteral)

/** A class literal constant. */
class ClassValue(@JvmField val value: NormalClassValue)

/** An enum entry constant. */
class EnumEntryValue(@JvmField val enumClassId: ParameterName, @JvmField val entryName: ParameterValue)

/** An array constant of the given element type. */
class ParameterEntry(@JvmField val values: List<Any?>, @JvmField val type: Any?)

/** A constant holding a value (an annotation for an annotation constant). */
open class ValueHolder(@JvmField val value: Any?)
