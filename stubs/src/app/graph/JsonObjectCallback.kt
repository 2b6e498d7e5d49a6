// Stand-in for the Facebook SDK's graph JSON callback (not served here).
package app.graph

interface JsonObjectCallback {
    fun onCompleted(json: org.json.JSONObject?)
}
