package com.ixravel.country;

import java.util.ArrayList;
import java.util.List;

/** The bundled list of supported countries (SupportedCountry.json). */
public class SupportedCountryResponse {
    public List<SupportedCountry> data = new ArrayList<>();
}
