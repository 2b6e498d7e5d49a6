/*
 * Holds one promotion rule as Gson reads it: the text from text and the met state from is-met,
 * defaulting to empty and false.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class PromotionRules {
    @SerializedName("text")
    private String text = "";

    @SerializedName("is-met")
    private boolean isMet = false;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isMet() {
        return isMet;
    }

    public void setMet(boolean isMet) {
        this.isMet = isMet;
    }

}
