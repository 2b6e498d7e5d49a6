package remoteconfig;

public class RemoteConfig {
    public RemoteConfig(Object... args) {
    }

    public static <T> T getInstance(Object... args) {
        return null;
    }

}
