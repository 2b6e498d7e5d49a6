package com.ixravel.country;

import java.util.ArrayList;
import java.util.List;

public class SupportedCountryResponse {
    public List<SupportedCountry> data = new ArrayList<>();
}
