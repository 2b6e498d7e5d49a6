package com.ixravel.solosdk.api.models.objects;

import java.util.ArrayList;
import java.util.List;

public class Store {
    public String id = "";
    public ScaffoldAttributes attributes = new ScaffoldAttributes();
    public String getId() { return id; }
    public ScaffoldAttributes getAttributes() { return attributes; }
}
