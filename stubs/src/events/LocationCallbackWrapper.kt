// Stand-in for Play services' location callback wrapper (obfuscated internal): the app's callback as the client holds it.
package events

class LocationCallbackWrapper(@JvmField val callback: Any? = null)
