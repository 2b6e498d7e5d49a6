package app.cart4;

/**
 * The process-wide callback that BaseApplication sets at start; also the facility dao that
 * AppDatabase_Impl builds for its database, and the views of the order type dialog.
 */
public final class ServiceHolder {
    public static Object callback;

    public final Object owner;

    public ServiceHolder(Object owner) {
        this.owner = owner;
    }

    /** Three held parts and their kind; kind 12 is the order type dialog's views (root, card list, title). */
    public Object first;
    public Object second;
    public Object third;
    public int kind;

    public ServiceHolder(Object first, Object second, Object third, int kind) {
        this.owner = first;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
