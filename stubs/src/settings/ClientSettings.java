// Stand-in for the settings of a Google Play services client connection (not served here): the account it acts for.
package settings;

public final class ClientSettings {
    public final String accountName;

    public ClientSettings(String accountName) {
        this.accountName = accountName;
    }
}
