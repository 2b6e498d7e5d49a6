package config;

/** The settings the ordering API's clients are set up with: the application key of the chosen country. */
public final class ConfigHolder {
    public static ConfigHolder instance;

    public String applicationKey = "";
}
