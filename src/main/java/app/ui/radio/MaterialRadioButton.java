package app.ui.radio;

import app.analytics.util.MenuItemDirections;
import app.widget.BaseRadioButton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.R$attr;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.R$style;

public final class MaterialRadioButton extends BaseRadioButton {
    public static final int defaultStyleRes = R$style.Widget_MaterialComponents_CompoundButton_RadioButton;
    // Combinations of state_enabled / state_checked
    public static final int[][] buttonStates = new int[][]{{16842910, 16842912}, {16842910, -16842912}, {-16842910, 16842912}, {-16842910, -16842912}};
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Built once and cached. Later theme changes are not picked up unless materialTintList is
     * reset to null.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialTintList == null) {
            int[] colorStateList = new int[4];
            int colorControlActivated = MenuItemDirections.resolveColor(R$attr.colorControlActivated, this);
            int colorOnSurface = MenuItemDirections.resolveColor(com.google.android.material.R$attr.colorOnSurface, this);
            int colorSurface = MenuItemDirections.resolveColor(com.google.android.material.R$attr.colorSurface, this);
            // The enabled and checked state gets colorControlActivated at weight 1.0. The other
            // states blend colorOnSurface at 0.54 or 0.38.
            colorStateList[0] = MenuItemDirections.blendColor(1.0F, colorSurface, colorControlActivated);
            colorStateList[1] = MenuItemDirections.blendColor(0.54F, colorSurface, colorOnSurface);
            colorStateList[2] = MenuItemDirections.blendColor(0.38F, colorSurface, colorOnSurface);
            colorStateList[3] = MenuItemDirections.blendColor(0.38F, colorSurface, colorOnSurface);
            this.materialTintList = new ColorStateList(buttonStates, colorStateList);
        }

        return this.materialTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applies the theme tint only when no tint list is set, so a tint set elsewhere is kept.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            this.setUseMaterialThemeColors(true);
        }

    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, this.getMaterialThemeColorsTintList());
        } else {
            // Clears any button tint, including one not set by this class.
            CompoundButtonCompat.setButtonTintList(this, (ColorStateList) null);
        }
    }
}
