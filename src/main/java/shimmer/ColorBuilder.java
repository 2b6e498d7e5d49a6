/*
 * Configures a shimmer config in one of two modes. Mode 1 leaves the alpha flag unset, runs the
 * parent's attribute reading, and then overrides the base and highlight colors from the typed
 * array. Every other mode sets the alpha flag and leaves attribute reading to the parent.
 */
package shimmer;

import android.content.res.TypedArray;

import com.facebook.shimmer.R;

public final class ColorBuilder extends ShimmerBuilderBase {
    public final int mode;

    public ColorBuilder(final int mode) {
        super(0);
        this.mode = mode;
        // Every mode other than 1 sets the alpha flag on the config.
        switch (mode) {
            default: {
                ((ShimmerConfig) this.value).alphaShimmer = true;
            }
            case 1: {}
        }
    }

    @Override
    public final ShimmerBuilderBase builder() {
        // Both branches return the same instance, so the mode does not matter here.
        switch (this.mode) {
            default: {
                return this;
            }
            case 1: {
                return this;
            }
        }
    }

    @Override
    public ShimmerBuilderBase readAttributes(final TypedArray typedArray) {
        switch (this.mode) {
            default: {
                return super.readAttributes(typedArray);
            }
            case 1: {
                final ShimmerConfig shimmerConfig = (ShimmerConfig) this.value;
                // The parent read runs first, so anything it set in these two color fields is then
                // replaced below. For example, a stored base of 0x80FFFFFF and an attribute of
                // 0xFF336699 give 0x80336699.
                super.readAttributes(typedArray);
                final int shimmer_base_color = R.styleable.ShimmerFrameLayout_shimmer_base_color;
                if (typedArray.hasValue(shimmer_base_color)) {
                    // Keep the current alpha, take only the RGB part of the attribute.
                    shimmerConfig.baseColor = ((shimmerConfig.baseColor & 0xFF000000) | (typedArray.getColor(shimmer_base_color, shimmerConfig.baseColor) & 0xFFFFFF));
                }
                final int shimmer_highlight_color = R.styleable.ShimmerFrameLayout_shimmer_highlight_color;
                // Unlike the base color, the highlight takes the attribute's full ARGB value,
                // alpha included.
                if (typedArray.hasValue(shimmer_highlight_color)) {
                    shimmerConfig.highlightColor = typedArray.getColor(shimmer_highlight_color, shimmerConfig.highlightColor);
                }
                return this;
            }
        }
    }
}
