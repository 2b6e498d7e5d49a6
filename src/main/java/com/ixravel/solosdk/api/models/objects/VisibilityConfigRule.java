/*
 * Holds one rule's target id, target-is value and target type as Gson reads them.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

public class VisibilityConfigRule {
    /**
     * Only targetId defaults to an empty string; targetIs and targetType stay null when their keys
     * are missing, so they need null checks.
     */
    @SerializedName("target-id")
    private String targetId = "";

    @SerializedName("target-is")
    private String targetIs = null;

    @SerializedName("target-type")
    private String targetType = null;

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetIs() {
        return targetIs;
    }

    public void setTargetIs(String targetIs) {
        this.targetIs = targetIs;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

}
