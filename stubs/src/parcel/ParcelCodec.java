// Stand-in for the Maps SDK's parcel codec (internal); touching it loads it.
package parcel;

public final class ParcelCodec {
    public static int loaded;

    private ParcelCodec() {
    }
}
