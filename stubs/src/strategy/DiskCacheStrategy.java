// Stand-in for Glide's cross-fade transition: an image from any other source fades in.
package strategy;

public final class DiskCacheStrategy implements CacheStrategy {
    public final int durationMillis = 300;
}
