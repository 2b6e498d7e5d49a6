package com.ixravel.solosdk.api.models.objects;

import java.util.ArrayList;
import java.util.List;

public class OrderTypeMenus {
    public String getId() { return ""; }
    public String getMenuUri() { return ""; }
    public String getType() { return ""; }
}
