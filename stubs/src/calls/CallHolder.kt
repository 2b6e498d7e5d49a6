// Stand-in for a call holder of a library (renamed internal): the function it calls.
package calls

class CallHolder(@JvmField val function: Any?)
