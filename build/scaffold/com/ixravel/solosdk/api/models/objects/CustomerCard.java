package com.ixravel.solosdk.api.models.objects;

public class CustomerCard {
    public CustomerCard(Object... args) {
    }

}
