/*
 * Holds the image address from image-uri; null when the payload omits it.
 */
package com.ixravel.solosdk.api.models.objects.elvetro;

import com.google.gson.annotations.SerializedName;

public class CarMakerAttributes {
    @SerializedName("image-uri")
    public String imageUri = null;
}
