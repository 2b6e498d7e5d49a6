package com.ixravel.solosdk.api.models.objects;

import java.util.ArrayList;
import java.util.List;

public class VisibilityConfig {
    public String getInitialValue() { return ""; }
}
