package app.cart;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.elvetro.CarColor;
import com.ixravel.solosdk.api.models.objects.elvetro.CarMaker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import json.GsonProvider;
import prefs.SecureStorage;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The chosen language: a bare code ("ar", "en", "fr") kept in the "LanguageStorage" file, and the
 * locale that the app's resources are switched to.
 */
public final class LocaleManager {
    public static LocaleManager instance;
    public static final String KEY = "language";

    public final int mode;
    public final boolean fixed;
    /** The "LanguageStorage" preferences. */
    public SharedPreferences second;
    /** The application's resources and the application context's resources. */
    public Resources third;
    public Resources fourth;

    /** As the car screen's presenter: its screen, and the car colours and makers loaded for its pickers. */
    public Object view;
    public List<CarColor> colors = new ArrayList<>();
    public List<CarMaker> makers = new ArrayList<>();

    public LocaleManager(int mode, boolean fixed) {
        this.mode = mode;
        this.fixed = fixed;
    }

    public static synchronized LocaleManager getInstance() {
        return instance;
    }

    public static LocaleManager getLocaleInfo() {
        return getInstance();
    }

    public static LocaleManager instance() {
        return getInstance();
    }

    public static LocaleManager get() {
        return getInstance();
    }

    /**
     * The language codes of the concept ("ar-sa", "en-us", "fr"), in the concept's order: read from
     * the concept that AppPrefs keeps under "Concept" in its "Cache" file.
     */
    public static Set<String> getSupportedLanguages() {
        Context context = SecureStorage.context;
        String json = context == null ? null : context.getSharedPreferences("Cache", 0).getString("Concept", null);
        Concept concept = json == null ? null : GsonProvider.getGson().fromJson(json, Concept.class);
        if (concept == null || concept.getLanguages() == null) {
            return Collections.emptySet();
        }
        return new LinkedHashSet<>(concept.getLanguages());
    }

    /** Whether the concept offers the language (its code as the concept lists it, e.g. "fr"). */
    public static boolean isSupported(String language) {
        return language != null && getSupportedLanguages().contains(language);
    }

    public String getLanguage() {
        String stored = second == null ? null : second.getString(KEY, null);
        return stored == null || stored.isEmpty() ? "en" : stored;
    }

    /** Stores the chosen language (as setLanguage). */
    public void saveLanguage(String language) {
        setLanguage(language);
    }

    /** The concept's country code (e.g. "SA"), as the stored concept gives it. */
    public String currentCountry() {
        Context context = SecureStorage.context;
        String json = context == null ? null : context.getSharedPreferences("Cache", 0).getString("Concept", null);
        Concept concept = json == null ? null : GsonProvider.getGson().fromJson(json, Concept.class);
        return concept == null ? "" : concept.getCountry();
    }

    public String currentLanguage() {
        return getLanguage();
    }

    /** Stores the bare code and switches the app's resources to it. */
    public void setLanguage(String language) {
        second.edit().putString(KEY, language).apply();
        Locale.setDefault(getLocale());
        updateResources(third);
        updateResources(fourth);
    }

    /** The code in the form the backend takes: "ar-sa", "en-us" or "fr". */
    public String getLanguageCode() {
        String language = getLanguage();
        if (language.equals("ar")) {
            return "ar-sa";
        }
        if (language.equals("en")) {
            return "en-us";
        }
        return language;
    }

    public Locale getLocale() {
        return new Locale(getLanguage());
    }

    public boolean isEnglish() {
        return getLanguage().equals("en");
    }

    public boolean isFrench() {
        return getLanguage().equals("fr");
    }

    public boolean isArabic() {
        return getLanguage().equals("ar");
    }

    public boolean isRtl() {
        return isArabic();
    }

    /** Whether the device's own locale is written right to left. */
    public boolean isLocaleRtl() {
        return android.text.TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == android.view.View.LAYOUT_DIRECTION_RTL;
    }

    /** The order's settings as the order screens read them (whether it is a delivery or a pickup). */
    public static LocaleManager session() {
        return getInstance();
    }

    /** The stored order type (1 pickup, 2 dine in, 3 delivery, 4 car), read from the app's "Cache" file. */
    private int orderTypeValue() {
        Context context = SecureStorage.context;
        return context == null ? 0 : context.getSharedPreferences("Cache", 0).getInt("OrderType", 0);
    }

    public boolean isDelivery() {
        return orderTypeValue() == 3;
    }

    public boolean isPickup() {
        return orderTypeValue() == 1;
    }

    public boolean isRightToLeft() {
        return isRtl();
    }

    /** The bare language code (e.g. "en"), as the payment SDKs take it. */
    public String getLocaleCode() {
        return getLanguage();
    }

    public boolean isLeftToRight() {
        return !isRtl();
    }

    /** Switches the activity's resources (and the application's) to the chosen locale. */
    public void applyLocale(Activity activity) {
        updateLocale(activity);
    }

    /** Applies the chosen locale to a context that is being attached (a fragment's activity). */
    public void attachContext(Context context) {
        updateLocale(context);
    }

    public void updateLocale(Context context) {
        if (context == null) {
            return;
        }
        Locale.setDefault(getLocale());
        updateResources(context.getResources());
        updateResources(context.getApplicationContext().getResources());
    }

    @SuppressWarnings("deprecation")
    private void updateResources(Resources resources) {
        if (resources == null) {
            return;
        }
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(getLocale());
        configuration.setLayoutDirection(getLocale());
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
