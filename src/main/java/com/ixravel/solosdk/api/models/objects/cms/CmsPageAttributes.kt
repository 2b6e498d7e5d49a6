/*
 * Holds a CMS page's creation and update times as strings, along with its label, url, translated
 * title and type. Gson fills these through the hyphenated serialized names, or parse copies them
 * by hand from a JSONObject.
 */
package com.ixravel.solosdk.api.models.objects.cms

import com.google.gson.annotations.SerializedName
import com.ixravel.solosdk.api.models.ext.JSONObjectExt.Companion.toString
import com.ixravel.solosdk.api.models.objects.Translated
import org.json.JSONObject

data class CmsPageAttributes(
        @SerializedName("created-at")
        var createdAt: String = "",
        @SerializedName("updated-at")
        var updatedAt: String = "",
        @SerializedName("label")
        var label: String = "",
        @SerializedName("url")
        var url: String = "",
        @SerializedName("title")
        var title: Translated = Translated(),
        @SerializedName("type")
        var type: String = ""

) {

    /**
     * Overwrites each field from obj and returns this instance. A null obj leaves the instance
     * unchanged.
     */
    fun parse(obj: JSONObject?): CmsPageAttributes {
        if (obj != null) {
            createdAt = obj.toString("created-at")
            updatedAt = obj.toString("updated-at")
            label = obj.toString("label")
            url = obj.toString("url")
            // Unlike attributes in CmsPage, title is always reassigned. When the key is absent,
            // the null from optJSONObject is passed straight to Translated.parse.
            title = Translated().parse(obj.optJSONObject("title"))
            type = obj.toString("type")
        }
        return this

    }


}
