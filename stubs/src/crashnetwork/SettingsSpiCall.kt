// Stand-in for Crashlytics' settings call (not served here): its URL, query and the JSON reply.
package crashnetwork

import crashsettings.SettingsRequest
import httpclient.HttpGetRequest
import httpclient.HttpResult
import org.json.JSONException
import org.json.JSONObject

class SettingsSpiCall(@JvmField val url: String) {
    /** The reply's JSON, or null when the call failed or the body is not JSON. */
    fun parseResponse(result: HttpResult): JSONObject? {
        if (result.code != 200 && result.code != 201 && result.code != 202 && result.code != 203) return null
        return try {
            JSONObject(result.body ?: return null)
        } catch (e: JSONException) {
            null
        }
    }

    companion object {
        @JvmStatic
        fun queryParams(request: SettingsRequest): Map<String, String> = mapOf("instance" to (request.instanceId ?: ""))

        @JvmStatic
        fun applyHeaders(httpRequest: HttpGetRequest, request: SettingsRequest) {
            httpRequest.header("X-CRASHLYTICS-GOOGLE-APP-ID", request.googleAppId)
        }
    }
}
