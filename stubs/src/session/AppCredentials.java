// Stand-in for the remote logging SDK's credential pair, which is not served.
package session;

public final class AppCredentials {
    public final String appId;
    public final String appKey;

    public AppCredentials(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }
}
