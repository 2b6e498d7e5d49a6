package com.ixravel.solosdk.api.models.objects;

import java.util.ArrayList;
import java.util.List;

public enum OrderType {
    NONE, DELIVERY, PICKUP, DINE_IN, ELVETRO;
    public int getValue() { return ordinal(); }
}
