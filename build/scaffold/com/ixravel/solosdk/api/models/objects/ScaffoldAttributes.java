package com.ixravel.solosdk.api.models.objects;

import java.util.ArrayList;
import java.util.List;

public class ScaffoldAttributes {
    public boolean isSelected() { return false; }
    public int getQuantity() { return 0; }
    public void setQuantity(int q) { }
    public String getMobile() { return ""; }
    public int getForceLocation() { return 0; }
    public void setUpsellQuantity(int q) { }
    public boolean isUpsell() { return false; }
    public void setUpsell(boolean u) { }
    public int getUpsellQuantity() { return 0; }
    public VisibilityConfig getVisibilityConfig() { return null; }
    public ScaffoldAttributes getLoyaltyTier() { return this; }
    public ScaffoldAttributes getTheme() { return this; }
    public String getImageUrl() { return ""; }
    public String getPrimaryColor() { return ""; }
    public String getNotes() { return ""; }
    public void setNotes(String n) { }
    public String getSliderId() { return ""; }
    public String getPaymentGateway() { return ""; }
    public List<OrderTypeMenus> getOrderTypeMenus() { return new ArrayList<>(); }
    public ForceUpdate getForceUpdate() { return null; }
    public String getDefaultMenuId() { return ""; }
    public String getDefaultContentUri() { return ""; }
    public String getContentUri() { return ""; }
}
