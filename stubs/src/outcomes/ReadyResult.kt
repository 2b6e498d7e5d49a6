// Stand-in for a loader's ready result (renamed internal): the loaded value.
package outcomes

class ReadyResult(@JvmField val value: Any?)
