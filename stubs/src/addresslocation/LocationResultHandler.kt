// Stand-in for the address screen's current location handler (renamed): the screen it answers.
package addresslocation

class LocationResultHandler(@JvmField val activity: Any)
