package com.ixravel.solosdk.api.models.objects;

import java.util.ArrayList;
import java.util.List;

public class Concept {
    public String id = "";
    public String getId() { return id; }
    public Long getAbandonedCartAlertValue() { return 0L; }
    public int getCartExpiryMinutes() { return 0; }
    public String getDialingCode() { return ""; }
    public java.util.Set<String> getLanguages() { return new java.util.LinkedHashSet<>(); }
    public String getLogo() { return ""; }
    public String getPrimaryLanguage() { return ""; }
    public int getPromptRatingSeconds() { return 0; }
    public String getSecondaryLanguage() { return ""; }
    public static Concept parse(org.json.JSONObject o) { return new Concept(); }
}
