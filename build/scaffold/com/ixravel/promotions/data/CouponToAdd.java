package com.ixravel.promotions.data;

public class CouponToAdd {
    public CouponToAdd(Object... args) {
    }

}
