package com.ixravel.solosdk.api.models.objects;

import java.util.ArrayList;
import java.util.List;

public enum PaymentType {
    NONE, CARD, CARD_ON_DELIVERY, CARD_ON_PICKUP, CASH;
    public String getValue() { return name(); }
}
