package com.ixravel.solosdk.api.models.objects;

public class ConsumerData {
    public ConsumerData(Object... args) {
    }

}
