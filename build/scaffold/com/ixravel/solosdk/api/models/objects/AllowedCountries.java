package com.ixravel.solosdk.api.models.objects;

import java.util.ArrayList;
import java.util.List;

public class AllowedCountries {
    public String getCode() { return ""; }
    public String getDialCode() { return ""; }
}
