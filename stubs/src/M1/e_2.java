// Adapter: Glide's request options (com.bumptech.glide.request.RequestOptions) under their obfuscated name.
package M1;

import com.bumptech.glide.request.RequestOptions;

public class e_2 extends RequestOptions {
    /** Pictures that fill their view (menu items, popups). */
    public static RequestOptions z() {
        return centerCropTransform();
    }

    /** Round pictures (car makers, car colours, the cart's car). */
    public static RequestOptions A() {
        return circleCropTransform();
    }

    /** These options at a fixed size in pixels. */
    public RequestOptions i(int width, int height) {
        return override(width, height);
    }
}
