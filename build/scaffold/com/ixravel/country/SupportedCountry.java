package com.ixravel.country;

public class SupportedCountry {
    public SupportedCountry(Object... args) {
    }

}
