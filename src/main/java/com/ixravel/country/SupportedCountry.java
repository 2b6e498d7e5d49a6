package com.ixravel.country;

/**
 * A country that the app serves, with how its start screens look: the splash colour, logo and
 * background, whether onboarding runs, its flag image and whether card payments are live.
 */
public class SupportedCountry {
    public String id = "";
    public String name = "";
    public String code = "";
    public String conceptKey = "";
    public String imageUrl = "";
    public String splashColor = "#F3CD00";
    public boolean splashLogo = true;
    public boolean splashBackground = false;
    public boolean onboardingEnabled = true;
    public boolean tapLive = false;
    /** The ordering API's key and concept of the application that serves this country, and its package id. */
    public String applicationKey = "";
    public String applicationConcept = "";
    public String applicationId = "";
    public String applicationName = "";
    /** Which "powered by" logo the side menu shows for the country. */
    public boolean soloLogo = true;
    public boolean foodicsLogo = false;
}
