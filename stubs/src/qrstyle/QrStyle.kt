// Stand-ins for the custom QR code generator's styling options, which are not served: the logo shadow, the outline, the colours, and the pixel, eye and frame shapes. copy(original, ..., mask) keeps a field where its bit in mask is set and takes the given value where it is clear, as Kotlin's copy with defaults does.
package qrstyle

import android.graphics.drawable.Drawable

class ShadowStyle(@JvmField val drawable: Drawable?, @JvmField val scale: Float, @JvmField val color: Int)

class OutlineShape

class PixelShape

class EyeShape

class FrameShape

class ColorStyle(@JvmField val color: Int)

private fun isSet(mask: Int, bit: Int) = mask and (1 shl bit) != 0

class OutlineStyle(@JvmField val drawable: Drawable? = null, @JvmField val shape: OutlineShape? = null) {
    companion object {
        @JvmStatic
        fun copy(original: OutlineStyle, drawable: Drawable?, shape: OutlineShape?, mask: Int) = OutlineStyle(
            if (isSet(mask, 0)) original.drawable else drawable,
            if (isSet(mask, 2)) original.shape else shape
        )
    }
}

class ColorProfile(@JvmField val dark: ColorStyle? = null, @JvmField val light: ColorStyle? = null) {
    companion object {
        @JvmStatic
        fun copy(original: ColorProfile, dark: ColorStyle?, light: ColorStyle?, mask: Int) = ColorProfile(
            if (isSet(mask, 0)) original.dark else dark,
            if (isSet(mask, 2)) original.light else light
        )
    }
}

class FillPaint(
    @JvmField val pixel: PixelShape? = null,
    @JvmField val eye: EyeShape? = null,
    @JvmField val frame: FrameShape? = null
) {
    companion object {
        @JvmStatic
        fun copy(original: FillPaint, pixel: PixelShape?, eye: EyeShape?, frame: FrameShape?, mask: Int) = FillPaint(
            if (isSet(mask, 0)) original.pixel else pixel,
            if (isSet(mask, 2)) original.eye else eye,
            if (isSet(mask, 3)) original.frame else frame
        )
    }
}
