// Stand-in for the Maps SDK's camera update (obfuscated internal): the remote update it wraps.
package graph

class CameraChange(@JvmField val wrapped: Any?)

/** The Facebook SDK's reply of a "me" request (its e-mail). */
fun interface GraphCallback {
    fun handleFacebookEmail(`object`: org.json.JSONObject)
}
