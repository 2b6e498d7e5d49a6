/*
 * Immutable width and height pair; neither value is checked or clamped.
 */
package app.qr.code;

public final class Size2 {
    public final int width;
    public final int height;

    public Size2(int width, int height) {
        this.width = width;
        this.height = height;
    }

}
