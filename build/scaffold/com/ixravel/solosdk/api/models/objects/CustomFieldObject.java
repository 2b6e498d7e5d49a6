package com.ixravel.solosdk.api.models.objects;

public class CustomFieldObject {
    public CustomFieldObject(Object... args) {
    }

}
