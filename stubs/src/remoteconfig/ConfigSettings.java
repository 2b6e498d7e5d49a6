// Stand-in for remote config's settings and their builder, which are not served.
package remoteconfig;

public final class ConfigSettings {
    public long minimumFetchInterval = 12 * 60 * 60;
    public long fetchTimeout = 60;

    public ConfigSettings() {
    }

    /** The settings that a builder holds. */
    public ConfigSettings(ConfigSettings builder) {
        this.minimumFetchInterval = builder.minimumFetchInterval;
        this.fetchTimeout = builder.fetchTimeout;
    }

    public ConfigSettings setMinimumFetchInterval(long seconds) {
        if (seconds < 0) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number.");
        }
        this.minimumFetchInterval = seconds;
        return this;
    }
}
