// Stand-in for the Tap payments SDK (company.tap.gosellapi), which is not served: the look of its payment screen, kept (the stand-in shows none).
package company.tap.gosellapi.open.controllers;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import company.tap.gosellapi.open.enums.AppearanceMode;

/**
 * Keeps one shared instance whose setters each store their value and return that same instance, so
 * calls can be chained. Only the appearance mode has a getter, so no other value can be read back.
 * The SDK's theme object also hands back each value for its payment screens to apply.
 */
public final class ThemeObject {
    private static final ThemeObject INSTANCE = new ThemeObject();

    private AppearanceMode appearanceMode = AppearanceMode.FULLSCREEN_MODE;
    private String sdkLanguage;
    private Typeface headerFont;
    private Typeface payButtonFont;
    private Drawable scanIconDrawable;
    private int headerTextColor, headerTextSize, headerBackgroundColor, cardInputTextColor, cardInputInvalidTextColor,
            cardInputPlaceholderTextColor, saveCardSwitchOffThumbTint, saveCardSwitchOnThumbTint, saveCardSwitchOffTrackTint,
            saveCardSwitchOnTrackTint, payButtonResourceId, payButtonDisabledTitleColor, payButtonEnabledTitleColor,
            payButtonTextSize, dialogTextColor, dialogTextSize;
    private boolean payButtonLoaderVisible, payButtonSecurityIconVisible;

    private ThemeObject() {
    }

    public static ThemeObject getInstance() {
        return INSTANCE;
    }

    public AppearanceMode getAppearanceMode() {
        return appearanceMode;
    }

    public ThemeObject setAppearanceMode(AppearanceMode value) { appearanceMode = value; return this; }
    public ThemeObject setSdkLanguage(String value) { sdkLanguage = value; return this; }
    public ThemeObject setHeaderFont(Typeface value) { headerFont = value; return this; }
    public ThemeObject setHeaderTextColor(int value) { headerTextColor = value; return this; }
    public ThemeObject setHeaderTextSize(int value) { headerTextSize = value; return this; }
    public ThemeObject setHeaderBackgroundColor(int value) { headerBackgroundColor = value; return this; }
    public ThemeObject setCardInputTextColor(int value) { cardInputTextColor = value; return this; }
    public ThemeObject setCardInputInvalidTextColor(int value) { cardInputInvalidTextColor = value; return this; }
    public ThemeObject setCardInputPlaceholderTextColor(int value) { cardInputPlaceholderTextColor = value; return this; }
    public ThemeObject setSaveCardSwitchOffThumbTint(int value) { saveCardSwitchOffThumbTint = value; return this; }
    public ThemeObject setSaveCardSwitchOnThumbTint(int value) { saveCardSwitchOnThumbTint = value; return this; }
    public ThemeObject setSaveCardSwitchOffTrackTint(int value) { saveCardSwitchOffTrackTint = value; return this; }
    public ThemeObject setSaveCardSwitchOnTrackTint(int value) { saveCardSwitchOnTrackTint = value; return this; }
    public ThemeObject setScanIconDrawable(Drawable value) { scanIconDrawable = value; return this; }
    public ThemeObject setPayButtonResourceId(int value) { payButtonResourceId = value; return this; }
    public ThemeObject setPayButtonFont(Typeface value) { payButtonFont = value; return this; }
    public ThemeObject setPayButtonDisabledTitleColor(int value) { payButtonDisabledTitleColor = value; return this; }
    public ThemeObject setPayButtonEnabledTitleColor(int value) { payButtonEnabledTitleColor = value; return this; }
    public ThemeObject setPayButtonTextSize(int value) { payButtonTextSize = value; return this; }
    public ThemeObject setPayButtonLoaderVisible(boolean value) { payButtonLoaderVisible = value; return this; }
    public ThemeObject setPayButtonSecurityIconVisible(boolean value) { payButtonSecurityIconVisible = value; return this; }
    public ThemeObject setDialogTextColor(int value) { dialogTextColor = value; return this; }
    public ThemeObject setDialogTextSize(int value) { dialogTextSize = value; return this; }
}
