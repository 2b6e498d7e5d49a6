package app.cart4;

/**
 * The process-wide callback that BaseApplication sets at start; also the facility dao that
 * AppDatabase_Impl builds for its database.
 */
public final class ServiceHolder {
    public static Object callback;

    public final Object owner;

    public ServiceHolder(Object owner) {
        this.owner = owner;
    }
}
