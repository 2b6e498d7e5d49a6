/*
 * Holds a slider's id and label; Gson can fill it from flat keys, while parse reads id at the top
 * level and label from the nested attributes object.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;
import org.json.JSONObject;

public class Slider {
    @SerializedName("id")
    private String id = "";

    @SerializedName("label")
    private String label = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public static Slider parse(JSONObject object) {
        Slider slider = new Slider();
        slider.id = JSONObjectExt.toString(object, "id");
        JSONObject attributes = object.optJSONObject("attributes");
        // Without an attributes object the label keeps its empty default instead of throwing.
        if (attributes != null) {
            slider.label = JSONObjectExt.toString(attributes, "label");
        }
        return slider;
    }
}
