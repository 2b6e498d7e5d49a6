// Stand-in for a Google Play services API description (not served here): its name.
package api;

public final class ClientApi {
    public final String name;

    public ClientApi(String name) {
        this.name = name;
    }
}
