/*
 * A radio button that can tint its button with colors taken from the current Material theme.
 * Turning the feature on through setUseMaterialThemeColors builds a four-entry ColorStateList,
 * keeps it in materialTintList and applies it with CompoundButtonCompat; turning it off sets the
 * tint list to null. When attached to a window, the tint is applied again if the flag is set but
 * no tint list is present.
 */
package app.ui.radio;

import androidx.appcompat.widget.AppCompatRadioButton;
import com.google.android.material.color.MaterialColors;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.core.widget.CompoundButtonCompat;


public final class MaterialRadioButton extends AppCompatRadioButton {
    public static final int defaultStyleRes = com.google.android.material.R.style.Widget_MaterialComponents_CompoundButton_RadioButton;
    // Combinations of state_enabled / state_checked
    public static final int[][] buttonStates = new int[][]{{16842910, 16842912}, {16842910, -16842912}, {-16842910, 16842912}, {-16842910, -16842912}};
    /**
     * Built on first use and reused afterwards, so later theme changes do not affect it unless the
     * field is reset to null.
     */
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialTintList == null) {
            int[] colorStateList = new int[4];
            int colorControlActivated = MaterialColors.getColor(this, androidx.appcompat.R.attr.colorControlActivated);
            int colorOnSurface = MaterialColors.getColor(this, com.google.android.material.R.attr.colorOnSurface);
            int colorSurface = MaterialColors.getColor(this, com.google.android.material.R.attr.colorSurface);
            // Each entry matches the buttonStates row at the same index: the full activated color
            // when enabled and checked, on-surface at 54% over surface when enabled and unchecked,
            // and 38% for both disabled rows.
            colorStateList[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1.0F);
            colorStateList[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54F);
            colorStateList[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38F);
            colorStateList[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38F);
            this.materialTintList = new ColorStateList(buttonStates, colorStateList);
        }

        return this.materialTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only fills in a missing tint, so a tint list set elsewhere before attach is kept.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            this.setUseMaterialThemeColors(true);
        }

    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, this.getMaterialThemeColorsTintList());
        } else {
            CompoundButtonCompat.setButtonTintList(this, (ColorStateList) null);
        }
    }
}
