package remoteconfig;

public class RemoteConfigComponent {
    public RemoteConfigComponent(Object... args) {
    }

    public static <T> T get(Object... args) {
        return null;
    }

}
