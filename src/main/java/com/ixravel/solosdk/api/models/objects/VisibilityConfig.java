/*
 * Holds an initial value and a list of target rules as Gson reads them; both fields default to
 * null, so callers check before use.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VisibilityConfig {
    @SerializedName("initial-value")
    private String initialValue = null;

    @SerializedName("rules")
    private List<VisibilityConfigRule> rules = null;

    public String getInitialValue() {
        return initialValue;
    }

    public void setInitialValue(String initialValue) {
        this.initialValue = initialValue;
    }

    public List<VisibilityConfigRule> getRules() {
        return rules;
    }

    public void setRules(List<VisibilityConfigRule> rules) {
        this.rules = rules;
    }

}
