// Stand-ins for the Facebook SDK's operational parameters (not served here): which event parameters are operational data.
package analytics

enum class ParameterKind { IAPParameters }

enum class ParameterCategory { CustomData, OperationalData, CustomAndOperationalData }

class ParameterStore {
    @JvmField
    val parameters = HashMap<ParameterKind, HashMap<String, Any?>>()

    fun addParameter(kind: ParameterKind, key: String, value: Any?) {
        parameters.getOrPut(kind) { HashMap() }[key] = value
    }

    companion object {
        /** Per kind: the operational keys, and the keys that are both custom and operational. */
        @JvmField
        val keySets: Map<ParameterKind, Pair<Set<String>, Set<String>>> =
            mapOf(ParameterKind.IAPParameters to Pair(setOf("fb_iap_package_name", "fb_iap_subs_auto_renewing"), setOf("fb_content_id", "fb_content_type")))
    }
}
