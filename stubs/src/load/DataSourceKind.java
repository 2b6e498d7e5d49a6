// Adapter: Glide's DataSource (where a loaded resource came from) under the name the decompiled code uses.
package load;

public enum DataSourceKind {
    LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE;

    public static DataSourceKind of(com.bumptech.glide.load.DataSource source) {
        return valueOf(source.name());
    }
}
