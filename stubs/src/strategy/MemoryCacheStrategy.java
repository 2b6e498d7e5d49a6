// Stand-in for Glide's NoTransition: an image from the memory cache appears at once.
package strategy;

public final class MemoryCacheStrategy implements CacheStrategy {
    public static final MemoryCacheStrategy INSTANCE = new MemoryCacheStrategy();

    private MemoryCacheStrategy() {
    }
}
