// Stand-in for Firebase installations' token result under a renamed name (installations is not served): the token, when it expires and how the request went.
package result;

public final class CouponModel {
    public final String token;
    public final Long tokenExpirationTimestamp;
    public final CouponType responseCode;

    public CouponModel(String token, Long tokenExpirationTimestamp, CouponType responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }
}
