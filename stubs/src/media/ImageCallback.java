// Adapter: Glide's request options with the app's option sets (images.ImageCallback) under this package's name.
package media;

public class ImageCallback extends images.ImageCallback {
}
