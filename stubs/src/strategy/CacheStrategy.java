// Stand-in for Glide's transition contract (how a loaded image appears), whose factories are internal: a marker for the two kinds below.
package strategy;

public interface CacheStrategy {
}
