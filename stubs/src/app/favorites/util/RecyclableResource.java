// Adapter: a Glide resource that can be recycled (Glide's Resource) under the name the code uses.
package app.favorites.util;

public interface RecyclableResource {
    void recycle();
}
