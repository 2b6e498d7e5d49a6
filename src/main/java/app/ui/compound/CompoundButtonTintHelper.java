/*
 * Applies a stored tint list and tint mode to a compound button's button drawable or to a
 * CancelableDialog's check mark, both reached by casting the one view field. It also reads the
 * button drawable, tint and tint mode from CompoundButton XML attributes. The apply methods need
 * the tint fields and flags set first, while loadFromAttributes writes the tint straight to the
 * button through CompoundButtonCompat. The String constructor, used by create, fills the same
 * fields with a string, a PayloadKind, flags and watchers.
 */
package app.ui.compound;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CheckedTextViewCompat;
import androidx.core.widget.CompoundButtonCompat;

import app.tracking2.FieldTextWatcher;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import resources.ResourceLoader;
import widget.CancelableDialog;
import widget.StyledAttributes;
import widget.TintModes;

/**
 * Tint helper for {@link CompoundButton}.
 *
 * @see CompoundButtonCompat
 */
public final class CompoundButtonTintHelper implements CartView {

    /**
     * Typed as Object, and each method casts it, so a view of the wrong type throws
     * ClassCastException.
     */
    public final Object view;

    public Object buttonTintList = null;
    public Serializable buttonTintMode = null;

    /**
     * With both flags false the apply methods change nothing; if either is true they wrap and
     * replace the drawable.
     */
    public boolean mHasButtonTint = false;
    public boolean mHasButtonTintMode = false;

    public CompoundButtonTintHelper(TextView view) {
        this.view = view;
    }

    /**
     * Passes PayloadKind.Data and a leading true, then the caller's flags and watchers in order.
     */
    public static CompoundButtonTintHelper create(String responseText, boolean isFraudulent, boolean enabled, FieldTextWatcher... logger) {
        return new CompoundButtonTintHelper(responseText, PayloadKind.Data, true, isFraudulent, enabled, logger);
    }

    public void applyButtonTint() {
        CompoundButton button = (CompoundButton) view;
        Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(button);
        if (buttonDrawable != null && (mHasButtonTint || mHasButtonTintMode)) {
            // mutate gives the wrapper its own state, so tinting it does not change other
            // drawables loaded from the same resource.
            Drawable wrappedDrawable = DrawableCompat.wrap(buttonDrawable).mutate();
            if (mHasButtonTint) {
                DrawableCompat.setTintList(wrappedDrawable, (ColorStateList) buttonTintList);
            }
            if (mHasButtonTintMode) {
                DrawableCompat.setTintMode(wrappedDrawable, (PorterDuff.Mode) buttonTintMode);
            }
            // Keep the wrapped drawable in sync with the view's current state.
            if (wrappedDrawable.isStateful()) {
                wrappedDrawable.setState(button.getDrawableState());
            }
            // The tint shows only once the wrapped drawable is set back on the button.
            button.setButtonDrawable(wrappedDrawable);
        }
    }

    /**
     * Same steps as applyButtonTint, applied to the check mark of view cast to CancelableDialog.
     */
    public void applyCheckMarkTint() {
        CancelableDialog textView = (CancelableDialog) view;
        Drawable checkMarkDrawable = CheckedTextViewCompat.getCheckMarkDrawable(textView);
        if (checkMarkDrawable != null && (mHasButtonTint || mHasButtonTintMode)) {
            Drawable wrappedDrawable = DrawableCompat.wrap(checkMarkDrawable).mutate();
            if (mHasButtonTint) {
                DrawableCompat.setTintList(wrappedDrawable, (ColorStateList) buttonTintList);
            }
            if (mHasButtonTintMode) {
                DrawableCompat.setTintMode(wrappedDrawable, (PorterDuff.Mode) buttonTintMode);
            }
            // Keep the wrapped drawable in sync with the view's current state.
            if (wrappedDrawable.isStateful()) {
                wrappedDrawable.setState(textView.getDrawableState());
            }
            textView.setCheckMarkDrawable(wrappedDrawable);
        }
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        CompoundButton button = (CompoundButton) view;
        Context context = button.getContext();
        // The raw TypedArray serves the has-value and resource-id checks, and the wrapper serves
        // color state lists and is recycled in finally.
        StyledAttributes attributes = StyledAttributes.obtain(context, attrs, R.styleable.CompoundButton, defStyleAttr);
        TypedArray typedArray = attributes.typedArray;
        ViewCompat.saveAttributeDataForStyleable(button, button.getContext(), R.styleable.CompoundButton,
                attrs, attributes.typedArray, defStyleAttr, 0);
        try {
            boolean buttonDrawableLoaded = false;
            if (typedArray.hasValue(R.styleable.CompoundButton_buttonCompat)) {
                int resId = typedArray.getResourceId(R.styleable.CompoundButton_buttonCompat, 0);
                // Errors are ignored so the framework attribute can be tried below
                if (resId != 0) {
                    try {
                        button.setButtonDrawable(
                                ResourceLoader.getDrawable(button.getContext(), resId));
                        // Set only on success; for example, a resId of 0 or a missing resource
                        // leaves it false, so android:button is tried next.
                        buttonDrawableLoaded = true;
                    } catch (Resources.NotFoundException ex) {
                        // Fall back to the framework attribute below
                    }
                }
            }

            // If we didn't load the compat attribute, let's try the framework attribute
            if (!buttonDrawableLoaded && typedArray.hasValue(R.styleable.CompoundButton_android_button)) {
                int resId = typedArray.getResourceId(R.styleable.CompoundButton_android_button, 0);
                // An id of 0 means there is no reference, so the current drawable stays.
                if (resId != 0) {
                    button.setButtonDrawable(
                            ResourceLoader.getDrawable(button.getContext(), resId));
                }
            }

            if (typedArray.hasValue(R.styleable.CompoundButton_buttonTint)) {
                final ColorStateList buttonTintList = attributes.getColorStateList(R.styleable.CompoundButton_buttonTint);
                CompoundButtonCompat.setButtonTintList(button, buttonTintList);
            }
            if (typedArray.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
                // parseTintMode maps the stored int to a PorterDuff.Mode and receives null as its
                // second argument.
                final PorterDuff.Mode buttonTintMode = TintModes.parseTintMode(
                        typedArray.getInt(R.styleable.CompoundButton_buttonTintMode, -1), null
                );
                CompoundButtonCompat.setButtonTintMode(button, buttonTintMode);
            }
        } finally {
            // Runs even if the framework drawable load throws, so the TypedArray is always
            // recycled.
            attributes.recycle();
        }
    }

    /**
     * Set only by the String constructor.
     */
    public boolean useDefaults;

    /**
     * Stores the string as view, kind as the tint list, the three booleans as the two flags and
     * useDefaults, and a new ArrayList of the watchers as the tint mode.
     */
    public CompoundButtonTintHelper(String responseText, PayloadKind kind, boolean isFraudulent, boolean enabled, boolean shouldShutdown, FieldTextWatcher... logger) {
        this.view = responseText;
        this.buttonTintList = kind;
        this.mHasButtonTint = isFraudulent;
        this.mHasButtonTintMode = enabled;
        this.useDefaults = shouldShutdown;
        this.buttonTintMode = new ArrayList<>(Arrays.asList(logger));
    }
}
