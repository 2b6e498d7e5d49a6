package caching;

/** A coupon row's hold on its cached picture; the row keeps one, nothing reads it. */
public final class CacheHandle {
}
