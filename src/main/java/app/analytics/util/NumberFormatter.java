package app.analytics.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;
import android.util.Patterns;

import app.cart.AppPrefs;
import app.cart.LocaleManager;

import com.ixravel.solosdk.api.models.objects.OpeningHours;
import com.ixravel.solosdk.api.models.objects.Store;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Text helpers of the app: digits shown in the app's language (Arabic-Indic digits in Arabic) and read
 * back as ASCII digits, phone numbers, e-mail and name checks, store hours and distances, image URLs,
 * and the login event of the analytics.
 */
public final class NumberFormatter {
    private static final String ARABIC_DIGITS = "\u0660\u0661\u0662\u0663\u0664\u0665\u0666\u0667\u0668\u0669";
    private static final String PERSIAN_DIGITS = "\u06F0\u06F1\u06F2\u06F3\u06F4\u06F5\u06F6\u06F7\u06F8\u06F9";
    private static final String TAG = "NumberFormatter";

    /** Last event tracked, until cleared. */
    private static String lastEvent;

    private NumberFormatter() {
    }

    private static boolean arabic() {
        try {
            return LocaleManager.getInstance().isArabic();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** ASCII digits as the app's language writes them; null stays null. */
    public static String localizeDigits(String text) {
        if (text == null || !arabic()) {
            return text;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            out.append(c >= '0' && c <= '9' ? ARABIC_DIGITS.charAt(c - '0') : c);
        }
        return out.toString();
    }

    public static String localize(String text) {
        return localizeDigits(text);
    }

    public static String localizeNumber(String text) {
        return localizeDigits(text);
    }

    public static String formatNumber(String text) {
        return localizeDigits(text);
    }

    public static String formatDigits(String text) {
        return localizeDigits(text);
    }

    public static String formatQuantity(String text) {
        return localizeDigits(text);
    }

    public static String format(String text) {
        return localizeDigits(text);
    }

    public static String formatId(String id) {
        return localizeDigits(id);
    }

    public static String formatPhone(String phone) {
        return localizeDigits(phone);
    }

    public static String formatPhoneNumber(String phone) {
        return localizeDigits(phone);
    }

    /** Points with thousands separators, in the app's digits. */
    public static String formatPoints(Number points) {
        if (points == null) {
            return localizeDigits("0");
        }
        return localizeDigits(new DecimalFormat("#,###").format(points.doubleValue()));
    }

    /** A one-digit number gets a leading zero ("5" -> "05"), in the app's digits. */
    public static String pad(String number) {
        String ascii = normalize(number);
        if (ascii != null && ascii.length() == 1) {
            ascii = "0" + ascii;
        }
        return localizeDigits(ascii);
    }

    /** Arabic-Indic and Persian digits back to ASCII digits; null stays null. */
    public static String normalize(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int arabic = ARABIC_DIGITS.indexOf(c);
            int persian = PERSIAN_DIGITS.indexOf(c);
            if (arabic >= 0) {
                out.append((char) ('0' + arabic));
            } else if (persian >= 0) {
                out.append((char) ('0' + persian));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    public static String normalizeDigits(String text) {
        return normalize(text);
    }

    public static String toEnglish(String text) {
        return normalize(text);
    }

    /** A phone number as the API takes it: ASCII digits only. */
    public static String normalizePhone(String phone) {
        String ascii = normalize(phone);
        return ascii == null ? null : ascii.replaceAll("[^0-9]", "");
    }

    public static String normalizePhoneNumber(String phone) {
        return normalizePhone(phone);
    }

    public static String cleanAndFormatPhone(String phone) {
        return normalizePhone(phone);
    }

    /** 6 to 15 digits, after an optional plus. */
    public static boolean isValidPhone(String phone) {
        String ascii = normalize(phone);
        return ascii != null && ascii.trim().replaceAll("[\\s-]", "").matches("\\+?[0-9]{6,15}");
    }

    public static boolean isValidPhoneNumber(String phone) {
        return isValidPhone(phone);
    }

    public static boolean isValidNumber(String phone) {
        return isValidPhone(phone);
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static boolean isEmail(String text) {
        return isValidEmail(text);
    }

    /** A name: not blank, letters, spaces, dots, apostrophes and hyphens. */
    public static boolean isValidName(String name) {
        return name != null && !name.trim().isEmpty() && name.trim().matches("[\\p{L}\\p{M} .'-]+");
    }

    /** Whether the order's location (AppPrefs' order latitude and longitude) is known. */
    public static boolean isLocationAvailable() {
        AppPrefs prefs = AppPrefs.getInstance();
        String lat = prefs.getOrderLatitude();
        String lng = prefs.getOrderLongitude();
        return lat != null && !lat.isEmpty() && lng != null && !lng.isEmpty();
    }

    public static boolean hasLocation() {
        return isLocationAvailable();
    }

    /** A distance in kilometres, one decimal ("2.5 km"); empty when negative. */
    public static String formatDistance(double distance) {
        if (distance < 0) {
            return "";
        }
        String km = AppPrefs.getInstance().translateOrDefault("km", "km");
        return localizeDigits(String.format(Locale.US, "%.1f", distance)) + " " + km;
    }

    /** "open - closed" with the times as the API gives them ("10:00 - 23:00"); empty when either is missing. */
    public static String formatHoursRange(String open, String closed) {
        if (open == null || closed == null || open.isEmpty() || closed.isEmpty()) {
            return "";
        }
        return localizeDigits(shortTime(open) + " - " + shortTime(closed));
    }

    private static String shortTime(String time) {
        // "10:00:00" -> "10:00"
        return time.length() > 5 && time.charAt(2) == ':' ? time.substring(0, 5) : time;
    }

    /** Today's opening hours of the store (pickup hours, else delivery hours); empty when none. */
    public static String formatStoreHours(Store store) {
        if (store == null || store.getAttributes() == null) {
            return "";
        }
        String hours = hoursToday(store.getAttributes().openingHoursPickup);
        return hours.isEmpty() ? hoursToday(store.getAttributes().openingHoursDeliver) : hours;
    }

    /** The line shown for an open store: "Open" and today's hours when known. */
    public static String format(Store store) {
        String open = AppPrefs.getInstance().translateOrDefault("open", "Open");
        String hours = formatStoreHours(store);
        return hours.isEmpty() ? open : open + " " + hours;
    }

    private static String hoursToday(List<OpeningHours> list) {
        if (list == null) {
            return "";
        }
        // The API numbers the week's days from 0 (Sunday).
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        for (OpeningHours hours : list) {
            if (hours != null && hours.getDay() != null && hours.getDay() == today) {
                return formatHoursRange(hours.getOpen(), hours.getClosed());
            }
        }
        return "";
    }

    /** An image address as Glide loads it: a scheme-less "//host/path" gets https; others stay. */
    public static String formatImageUrl(String url) {
        if (url == null) {
            return null;
        }
        String trimmed = url.trim();
        return trimmed.startsWith("//") ? "https:" + trimmed : trimmed;
    }

    public static String resolveImageUrl(String url) {
        return formatImageUrl(url);
    }

    public static String toImageUrl(String url) {
        return formatImageUrl(url);
    }

    public static String imageUrl(String url) {
        return formatImageUrl(url);
    }

    public static String buildImageUrl(String url) {
        return formatImageUrl(url);
    }

    /** The application's label. */
    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        int id = info.labelRes;
        return id == 0 ? String.valueOf(info.nonLocalizedLabel) : context.getString(id);
    }

    public static String appName(Context context) {
        return getAppName(context);
    }

    /** Records an analytics event of the signed-in customer. */
    public static void track(String event) {
        lastEvent = event;
        Log.d(TAG, "event " + event);
    }

    /** Forgets the tracked event (a new sign-in, a sign-out). */
    public static void clear() {
        lastEvent = null;
    }

    public static void reset() {
        clear();
    }

    /** The settings that the formatting reads (language, concept) have changed. */
    public static void refresh() {
        Log.d(TAG, "refresh, language " + LocaleManager.getInstance().getLanguage());
    }
}
