// Stand-in for Firebase Remote Config's personalization metadata (not served here).
package personalizationdata

import org.json.JSONObject

class PersonalizationResponse(@JvmField val metadata: JSONObject, @JvmField val configs: JSONObject)
