/*
 * Pairs a notification's id with its content, which starts as an empty NotifData.
 */
package com.ixravel.solosdk.api.models.objects.notification;

import com.google.gson.annotations.SerializedName;

public class Notification {
    @SerializedName("id")
    private String id = "";

    /**
     * Gson reads the content from either "attributes" or "notif-data", and writes it back under
     * "attributes".
     */
    @SerializedName(value = "attributes", alternate = "notif-data")
    private NotifData notifData = new NotifData();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public NotifData getNotifData() {
        return notifData;
    }

    public void setNotifData(NotifData notifData) {
        this.notifData = notifData;
    }

}
