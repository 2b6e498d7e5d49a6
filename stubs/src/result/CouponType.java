// Stand-in for how a Firebase installations token request went, under a renamed name (installations is not served).
package result;

public enum CouponType {
    OK,
    BAD_CONFIG,
    AUTH_ERROR
}
