package app.json;

public class GsonProvider {
    public GsonProvider(Object... args) {
    }

}
