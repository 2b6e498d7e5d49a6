package com.ixravel.solosdk.api.models.objects;

public class Tier {
    public Tier(Object... args) {
    }

}
