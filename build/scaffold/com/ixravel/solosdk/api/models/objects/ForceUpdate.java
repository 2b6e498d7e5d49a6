package com.ixravel.solosdk.api.models.objects;

import java.util.ArrayList;
import java.util.List;

public class ForceUpdate {
    public AndroidForceUpdate getAndroid() { return null; }
}
