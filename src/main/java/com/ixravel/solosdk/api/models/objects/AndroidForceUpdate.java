/*
 * Holds the Android client's force-update settings: whether an update is needed, the version, a
 * link, and a message in English and in Arabic. Gson can fill it from the hyphenated keys.
 * Alternatively, parse fills it in place from an org.json object and returns itself, which is how
 * ForceUpdate builds it.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;
import org.json.JSONObject;

public class AndroidForceUpdate {
    @SerializedName("need-update")
    private boolean needUpdate = false;

    @SerializedName("version")
    private String version = "";

    @SerializedName("url")
    private String url = "";

    @SerializedName("message-english")
    private String messageEnglish = "";

    @SerializedName("message-arabic")
    private String messageArabic = "";

    public boolean getNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMessageEnglish() {
        return messageEnglish;
    }

    public void setMessageEnglish(String messageEnglish) {
        this.messageEnglish = messageEnglish;
    }

    public String getMessageArabic() {
        return messageArabic;
    }

    public void setMessageArabic(String messageArabic) {
        this.messageArabic = messageArabic;
    }

    /**
     * Overwrites all five fields from obj, reading each key through JSONObjectExt. A null obj
     * leaves the current values as they are, so a fresh instance keeps false and empty strings.
     */
    public AndroidForceUpdate parse(JSONObject obj) {
        if (obj != null) {
            needUpdate = JSONObjectExt.toBoolean(obj, "need-update");
            version = JSONObjectExt.toString(obj, "version");
            url = JSONObjectExt.toString(obj, "url");
            messageEnglish = JSONObjectExt.toString(obj, "message-english");
            messageArabic = JSONObjectExt.toString(obj, "message-arabic");
        }
        return this;
    }
}
