/*
 * Carries a notification's content as Gson maps it from hyphenated keys. The title and message are
 * Translated objects, so a missing key still leaves a non-null instance. The image URI and the two
 * timestamps stay null when absent. The timestamps are kept as the strings the server sends, and
 * nothing here parses or compares them.
 */
package com.ixravel.solosdk.api.models.objects.notification;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.objects.Translated;

public class NotifData {
    @SerializedName("title")
    private Translated title = new Translated();

    @SerializedName("message")
    private Translated message = new Translated();

    @SerializedName("image-uri")
    private String imageUri = null;

    @SerializedName("created-at")
    private String createdAt = null;

    @SerializedName("read-at")
    private String readAt = null;

    public Translated getTitle() {
        return title;
    }

    public void setTitle(Translated title) {
        this.title = title;
    }

    public Translated getMessage() {
        return message;
    }

    public void setMessage(Translated message) {
        this.message = message;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getReadAt() {
        return readAt;
    }

    public void setReadAt(String readAt) {
        this.readAt = readAt;
    }

}
