/*
 * Holds English and Arabic text under the short keys en and ar; both stay null when absent, and
 * unlike Translated it has no lookup by language.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class TranslatedV2 {
    @SerializedName("en")
    private String english = null;

    @SerializedName("ar")
    private String arabic = null;

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getArabic() {
        return arabic;
    }

    public void setArabic(String arabic) {
        this.arabic = arabic;
    }

}
