// Stand-ins for kotlin-reflect's constant values of annotation arguments (renamed internals).
package constants

class IntValue(@JvmField val value: Number)

class StringValue(@JvmField val value: Any?)
