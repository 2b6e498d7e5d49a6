/*
 * Holds one flag, read by Gson from the prayer key, that stays false until the payload sets it.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class PrayerTime {
    @SerializedName("prayer")
    private boolean prayer = false;

    public boolean isPrayer() {
        return prayer;
    }

    public void setPrayer(boolean prayer) {
        this.prayer = prayer;
    }

}
