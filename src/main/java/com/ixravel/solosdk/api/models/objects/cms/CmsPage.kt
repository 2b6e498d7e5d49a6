/*
 * Models a CMS page with an id, a type and nested attributes. It can be filled by Gson through the
 * exposed serialized names, or by hand from an org.json JSONObject through parse, which hands the
 * attributes object to CmsPageAttributes.parse.
 */
package com.ixravel.solosdk.api.models.objects.cms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixravel.solosdk.api.models.ext.JSONObjectExt.Companion.toString
import org.json.JSONObject

data class CmsPage (
    @Expose
    @SerializedName("id")
    var id: String = "",
    @Expose
    @SerializedName("type")
    var type: String = "",
    @Expose
    @SerializedName("attributes")
    var attributes: CmsPageAttributes = CmsPageAttributes()
) {

    /**
     * Changes this instance and returns it, so calls can be chained. A null object leaves every
     * field as it was.
     */
    fun parse(obj: JSONObject?): CmsPage {
        if (obj != null) {
            id = obj.toString("id")
            type = obj.toString("type")
            val objAttributes = obj.optJSONObject("attributes")
            if (objAttributes != null) {
                // Attributes are replaced only when the object is present, so a missing key keeps
                // the earlier value.
                attributes = CmsPageAttributes().parse(objAttributes)
            }
        }
        return this
    }

}
