package remoteconfig;

public class ConfigSettings {
    public ConfigSettings(Object... args) {
    }

    public <T> T setMinimumFetchInterval(Object... args) {
        return null;
    }

}
