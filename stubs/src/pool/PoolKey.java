// Stand-in for an image library's pool key (renamed, not served under this name): a key that goes back to its pool once unused.
package pool;

public interface PoolKey {
    void recycle();
}
