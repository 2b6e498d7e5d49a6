/*
 * Holds a text in Arabic, English and French; Gson or parse fills it, and getValue picks one by
 * language code with English as the fallback.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;
import org.json.JSONObject;

public class Translated {
    @SerializedName("ar-sa")
    private String arabic = null;

    @SerializedName("en-us")
    private String english = null;

    @SerializedName("fr")
    private String french = null;

    public String getArabic() {
        return arabic;
    }

    public void setArabic(String arabic) {
        this.arabic = arabic;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getFrench() {
        return french;
    }

    public void setFrench(String french) {
        this.french = french;
    }

    /**
     * Overwrites all three fields from the object and returns this; a null object leaves them
     * untouched.
     */
    public Translated parse(JSONObject obj) {
        if (obj != null) {
            arabic = JSONObjectExt.toString(obj, "ar-sa");
            english = JSONObjectExt.toString(obj, "en-us");
            french = JSONObjectExt.toString(obj, "fr");
        }
        return this;
    }

    /** The text for a language code (en-us, ar-sa, fr); English when that language has none. */
    public String getValue(String language) {
        String value = english;
        // Only the prefix counts, so ar, ar-sa and AR-EG all pick Arabic; a null or other code
        // keeps English.
        if (language != null && language.toLowerCase().startsWith("ar")) {
            value = arabic;
        } else if (language != null && language.toLowerCase().startsWith("fr")) {
            value = french;
        }
        // Example: getValue("fr") with french null falls back to english; if english is null too,
        // the last line returns an empty string, never null.
        if (value == null || value.isEmpty()) {
            value = english;
        }
        return value == null ? "" : value;
    }
}
