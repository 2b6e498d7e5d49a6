// Stand-in for the options a Glide transcoder receives (Glide's Options, which is final): a transcode that reads none.
package load;

public final class RequestOptions {
}
