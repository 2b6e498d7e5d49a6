// Stand-in for the dynamic-module loader's choice (Google Play services, not served here): the versions seen and which to load (0 none, 1 remote, -1 local).
package app.ipc;

public final class PackageResult {
    public int installedVersion;
    public int latestVersion;
    public int status;
}
