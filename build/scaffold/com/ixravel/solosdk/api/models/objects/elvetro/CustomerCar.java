package com.ixravel.solosdk.api.models.objects.elvetro;

public class CustomerCar {
    public CustomerCar(Object... args) {
    }

}
