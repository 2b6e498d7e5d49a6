// Adapter: Glide's DataSource (where a loaded image came from) under the app's name.
package app.glide.datasource;

import com.bumptech.glide.load.DataSource;

public enum DataSourceKind {
    LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE;

    public static DataSourceKind of(DataSource source) {
        return source == null ? null : valueOf(source.name());
    }
}
