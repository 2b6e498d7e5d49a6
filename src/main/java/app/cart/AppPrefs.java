/*
 * Keeps the app's settings, menu data, cart contents and order choices in one SharedPreferences
 * file, mostly as JSON strings made with Gson and read back through GsonProvider with type tokens.
 * Getters return null, an empty collection or a fixed default when a key is absent. The cart list
 * is also cached in CartStore.cartItems and handed to a single-thread executor for storage.
 * mergeRewardMenuItem and mergeMenuItem decide whether an added item matches a stored line by id,
 * modifiers, drinks, fries, ingredients and combo choices, and if so add its quantity to that
 * line. clearCart resets the cart and order state, and many short methods return the same stored
 * values under other names.
 */
package app.cart;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Pair;

import androidx.fragment.app.FragmentActivity;

import analytics.AnalyticsTracker;
import assets.AssetJsonLoader;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixravel.base.BaseApplication;
import com.ixravel.country.SupportedCountry;
import com.ixravel.country.SupportedCountryResponse;
import com.ixravel.popup.Popup;
import com.ixravel.promotions.data.CampaignToAdd;
import com.ixravel.promotions.data.CouponToAdd;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Application;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.Integration;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.PaymentType;
import com.ixravel.solosdk.api.models.objects.Promotion;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;
import com.ixravel.solosdk.api.models.objects.elvetro.CustomerCar;
import app.adapters2.ComposeUtils;
import config.FeatureFlags;
import dates.DateFormatter;
import jobs.CartClearJob;
import json.GsonProvider;
import coroutines.CoroutineLauncher;
import lazy.LazyValueFactory;
import providers.ServiceFactory;
import services.AppService;
import tasks.CartStorageRunnable;
import util.ViewUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance methods read prefs as SharedPreferences, which is what the BaseApplication constructor
 * puts there; code elsewhere reaches the shared object through getInstance or the static helpers
 * getCouponCodeForStore and getStoreId.
 */
public final class AppPrefs {

    /**
     * Public and static, and this class never assigns it, so getInstance and every static helper
     * here see null until code elsewhere sets it.
     */
    public static AppPrefs instance;
    /**
     * Typed as Object because the three constructors put different things here: the "Cache"
     * SharedPreferences file, a kotlin Lazy, or a Context. Every read and write in this class
     * casts it to SharedPreferences before use.
     */
    public final Object prefs;
    /** prefs where it is the "Cache" preferences (the BaseApplication constructor), typed; else null. */
    public final SharedPreferences preferences;
    /**
     * Also typed Object: a single-thread ExecutorService from the BaseApplication constructor, or
     * a kotlin Lazy from the other two constructors. setCartItems casts it to ExecutorService and
     * getLazyService casts it to Lazy.
     */
    public final Object worker;

    /**
     * Both fields are built lazily through LazyValueFactory; preferences stays null with this
     * constructor.
     */
    public AppPrefs() {
        prefs = LazyKt.lazy(new LazyValueFactory(22));
        worker = LazyKt.lazy(new LazyValueFactory(23));
        preferences = null;
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE, so the "Cache" file is private to the app. The same
     * SharedPreferences object is handed to CartStore's three static fields, so CartStore and this
     * class read and write one file. The executor has a single thread, so cart writes queued by
     * setCartItems run one at a time in the order they were submitted.
     */
    public AppPrefs(BaseApplication application) {
        worker = Executors.newSingleThreadExecutor();
        prefs = application.getSharedPreferences("Cache", 0);
        preferences = (SharedPreferences) prefs;
        CartStore.sharedPrefs = preferences;
        CartStore.prefs = preferences;
        CartStore.preferences = preferences;
    }


    /**
     * Synchronized on the class; it only returns the static field as it stands, so it gives null
     * before that field is assigned.
     */
    public static synchronized AppPrefs getInstance() {
        return instance;
    }

    /**
     * commit writes to disk before returning, unlike the apply calls elsewhere in this class, so
     * the table number is stored by the time this method returns.
     */
    public void setDineInTableNumber(String tableNumber) {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        prefs.edit().putString("dineInTableNumber", tableNumber).commit();
    }

    /**
     * Returns the empty string, not null, when no table number was ever stored; getTableNumber
     * returns the same value.
     */
    public String getDineInTableNumber() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        return prefs.getString("dineInTableNumber", "");
    }

    /**
     * Keeps the context itself in prefs and builds the service lazily through ServiceFactory with
     * this instance, so the service is created on the first getLazyService call.
     */
    public AppPrefs(Context context) {
        this.prefs = context;
        this.preferences = null;
        this.worker = LazyKt.lazy(new ServiceFactory(this, 9));
    }

    public void setApplication(Application application) {
        String json = new Gson().toJson(application);
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        androidx.compose.ui.semantics.a_2.u(prefs, "Application", json);
    }

    /**
     * Returns null when the key is absent; otherwise parses with the shared GsonProvider instance
     * and the ApplicationTypeToken type. getBusiness, getConfig, getAppConfig, getCurrentStore and
     * getActiveConcept all return this value.
     */
    public Application getApplication() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        String appJson = prefs.getString("Application", null);
        if (appJson != null) {
            Gson gson = GsonProvider.getGson();
            Type type = new ApplicationTypeToken().getType();
            return gson.fromJson(appJson, type);
        }
        return null;
    }

    public boolean hasOrderTypeMenus() {
        Application application = getApplication();
        // False when no application is stored or its list of order-type menus is empty. The
        // attributes and the list are read without null checks, so a stored application must carry
        // both. isOrderTypeEnabled returns the same result.
        return application != null && !application.getAttributes().getOrderTypeMenus().isEmpty();
    }

    public void setConcept(Concept concept) {
        String json = new Gson().toJson(concept);
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        androidx.compose.ui.semantics.a_2.u(prefs, "Concept", json);
    }

    /** The concept's settings that the cart reads (notes, advance days); defaults when none is stored. */
    public Concept getConfiguration() {
        Concept concept = getConcept();
        return concept != null ? concept : new Concept();
    }

    /** Where the customer's orders come from, as the cart sends it with its pricing (null: not set). */
    public String getOrderSource() {
        return ((SharedPreferences) this.prefs).getString("OrderSource", null);
    }

    /** The discount on the cart: its coupon code, else its campaign (null: none). */
    public Object getDiscount() {
        // The result is either a String (the coupon code) or a Campaign, so callers check its type
        // before use. getCouponCode is read twice; with both a code and a campaign stored, the
        // campaign is never parsed.
        return getCouponCode() != null ? getCouponCode() : getCampaignPromo();
    }

    /** A coupon code waiting to be applied to the cart (from a link or the promotions screen). */
    public String getPendingCode() {
        return ((SharedPreferences) this.prefs).getString("PendingCode", null);
    }

    /**
     * apply writes in the background; passing null clears the key, since a null value makes
     * putString act as remove.
     */
    public void setPendingCode(String code) {
        ((SharedPreferences) this.prefs).edit().putString("PendingCode", code).apply();
    }

    /**
     * Parses straight into Concept.class and returns null when nothing is stored. getSettings,
     * getStoreSettings and getMerchant delegate here, and getConfiguration swaps the null for a
     * new Concept.
     */
    public Concept getConcept() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        String conceptJson = prefs.getString("Concept", null);
        if (conceptJson != null) {
            Gson gson = GsonProvider.getGson();
            Type type = Concept.class;
            return gson.fromJson(conceptJson, type);
        }
        return null;
    }

    public String getColorMain() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        // Black ("#000000") when no theme colour was stored; setColorMainString uses this same
        // key, and getPrimaryColor and getColorMainString return this value.
        return prefs.getString("ColorMain", "#000000");
    }

    public String getConceptKey() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        // The placeholder default comes back as is when no key was stored; getTenant returns the
        // same value.
        return prefs.getString("Concept_Key", "YOUR_CONCEPT_KEY");
    }

    public void setCountry(SupportedCountry country) {
        String json = new Gson().toJson(country);
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        androidx.compose.ui.semantics.a_2.u(prefs, "Country", json);
    }

    /**
     * Null when no country was stored; otherwise parsed with SupportedCountryTypeToken.
     * getSelectedCountry and getCountryInfo return this value.
     */
    public SupportedCountry getCountry() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        String countryJson = prefs.getString("Country", null);
        if (countryJson != null) {
            Gson gson = GsonProvider.getGson();
            Type type = new SupportedCountryTypeToken().getType();
            return gson.fromJson(countryJson, type);
        }
        return null;
    }

    /**
     * Tries two bundled JSON assets in order: first one named after a package string with its dots
     * turned into underscores, then SupportedCountry.json. When neither loads it returns an empty
     * list; when one loads, its text is parsed into SupportedCountryResponse and that response's
     * data list is returned.
     */
    public static List loadSupportedCountries(FragmentActivity activity) {
        JSONObject jsonObject = AssetJsonLoader.loadJson(activity, "com.rawk.android".replace(".", "_") + ".json");
        if (jsonObject == null) {
            jsonObject = AssetJsonLoader.loadJson(activity, "SupportedCountry.json");
        }
        if (jsonObject != null) {
            String jsonString = jsonObject.toString();
            SupportedCountryResponse response = null;
            try {
                Gson gson = new Gson();
                response = gson.fromJson(jsonString, SupportedCountryResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response.data;
        }
        return Collections.emptyList();
    }

    public boolean getLanguage() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        // False when the "Language" flag was never written.
        return prefs.getBoolean("Language", false);
    }

    public void setSigninUsername(String username) {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        androidx.compose.ui.semantics.a_2.u(prefs, "SigninUsername", username);
    }

    public int getModeKey() {
        // Returns 0 when MODE_KEY was never written; setModeKey writes it with apply.
        return ((SharedPreferences) prefs).getInt("MODE_KEY", 0);
    }

    public void setModeKey(int key) {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("MODE_KEY", key);
        editor.apply();
    }

    public void setMenuId(String menuId) {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        androidx.compose.ui.semantics.a_2.u(prefs, "MenuId", menuId);
    }

    public String getMenuId() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        // Empty string when no menu id is stored.
        return prefs.getString("MenuId", "");
    }

    public void setMenuCdnLastModified(String cdnLastModified) {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        androidx.compose.ui.semantics.a_2.u(prefs, "MenuCdnLastModified", cdnLastModified);
    }

    public void setMidSliderId(String midSliderId) {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        androidx.compose.ui.semantics.a_2.u(prefs, "MidSliderId", midSliderId);
    }

    public AppService getLazyService() {
        // Casts worker to kotlin Lazy and returns its value, computed on the first call and reused
        // afterwards; with the Context constructor that value comes from ServiceFactory.
        return (AppService) ((Lazy) this.worker).getValue();
    }

    public void setIntegration(Integration integration) {
        String json = new Gson().toJson(integration);
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        androidx.compose.ui.semantics.a_2.u(prefs, "Integration", json);
    }

    /**
     * Null when no integration is stored; otherwise parsed with IntegrationTypeToken.
     */
    public Integration getIntegration() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        String integrationJson = prefs.getString("Integration", null);
        if (integrationJson != null) {
            Gson gson = GsonProvider.getGson();
            Type type = new IntegrationTypeToken().getType();
            return gson.fromJson(integrationJson, type);
        }
        return null;
    }

    /**
     * Any exception while serialising is printed and nothing is written, so the previously stored
     * categories stay as they were.
     */
    public void setMenuCategories(HashMap menuCategories) {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(menuCategories);
            SharedPreferences prefs = (SharedPreferences) this.prefs;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("MenuCategories", json);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a new empty map both when the key is absent and when the stored JSON fails to parse,
     * so callers cannot tell the two cases apart.
     */
    public HashMap getMenuCategories() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        String categoriesJson = prefs.getString("MenuCategories", null);
        if (categoriesJson != null) {
            try {
                Gson gson = GsonProvider.getGson();
                Type type = new MenuCategoryMapToken().getType();
                return gson.fromJson(categoriesJson, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new HashMap<>();
    }

    /**
     * Looks the key up in the "Translations" JSON object, whose entries hold one string per
     * language under en_US, fr and ar_SA. English is checked first, then French, and any other
     * locale reads ar_SA. Example: stored {"menu":{"en_US":"Menu","fr":"Carte"}} with an English
     * locale gives "Menu", while the key "cart" gives defaultValue. A missing language field makes
     * getString throw JSONException, which is printed, and defaultValue is returned.
     */
    public String translateOrDefault(String key, String defaultValue) {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        String translationsJson = prefs.getString("Translations", null);
        if (translationsJson != null) {
            try {
                JSONObject translationsObject = new JSONObject(translationsJson);
                if (translationsObject.has(key)) {
                    JSONObject translationObject = translationsObject.getJSONObject(key);
                    if (translationObject != null) {
                        if (LocaleManager.getInstance().isEnglish()) {
                            return translationObject.getString("en_US");
                        } else if (LocaleManager.getInstance().isFrench()) {
                            return translationObject.getString("fr");
                        } else {
                            return translationObject.getString("ar_SA");
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return defaultValue;
    }

    /**
     * Same lookup as translateOrDefault, but the fallback is the key itself: with no stored
     * translations, an unknown key or a parse error, translate("cart") returns "cart".
     * getTranslations(key), getTranslation(key) and getString(key) all return this.
     */
    public String translate(String key) {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        String translationsJson = prefs.getString("Translations", null);
        if (translationsJson != null) {
            try {
                JSONObject translationsObject = new JSONObject(translationsJson);
                if (translationsObject.has(key)) {
                    JSONObject translationObject = translationsObject.getJSONObject(key);
                    if (translationObject != null) {
                        if (LocaleManager.getInstance().isEnglish()) {
                            return translationObject.getString("en_US");
                        } else if (LocaleManager.getInstance().isFrench()) {
                            return translationObject.getString("fr");
                        } else {
                            return translationObject.getString("ar_SA");
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return key;
    }

    /**
     * Written under "MenuCached" with apply; the per-path keys that getCachedTime reads are
     * separate keys.
     */
    public void setMenuCachedTime(long cachedTime) {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("MenuCached", cachedTime);
        editor.apply();
    }

    /**
     * Builds the key from the path by turning dots into underscores and adding "_cached_time", so
     * "menu.json" reads "menu_json_cached_time". Returns 0 when that key was never written.
     */
    public long getCachedTime(String path) {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        String key = path.replace(".", "_") + "_cached_time";
        return prefs.getLong(key, 0L);
    }

    /**
     * Reads the current popup before editing so that clearing can keep it. Passing null copies the
     * current popup, if any, to LAST_POPUP and removes POPUP in the same apply. Otherwise only the
     * "attributes" object of the given JSON is stored; getJSONObject throws JSONException when it
     * is missing, before anything is written.
     */
    public void setPopup(JSONObject popupJson) throws JSONException {
        Popup currentPopup = getPopup();
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        SharedPreferences.Editor editor = prefs.edit();
        if (popupJson == null && currentPopup != null) {
            Gson gson = new Gson();
            String json = gson.toJson(currentPopup);
            editor.putString("LAST_POPUP", json);
        }
        if (popupJson == null) {
            editor.remove("POPUP");
            editor.apply();
        } else {
            JSONObject attributesObject = popupJson.getJSONObject("attributes");
            String popupJsonString = attributesObject.toString();
            editor.putString("POPUP", popupJsonString);
            editor.apply();
        }
    }

    /**
     * Parses the stored attributes JSON into Popup; returns null when none is stored, as after
     * setPopup(null).
     */
    public Popup getPopup() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        String popupJson = prefs.getString("POPUP", null);
        if (popupJson != null) {
            Gson gson = GsonProvider.getGson();
            Type type = Popup.class;
            return gson.fromJson(popupJson, type);
        }
        return null;
    }

    public boolean isOnboarding() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        return prefs.getBoolean("Onboarding", false);
    }

    /**
     * A missing or empty string gives a fresh empty list; otherwise TierListTypeToken decides the
     * element type of the parsed list.
     */
    public List getLoyaltyTiers() {
        List tiers = new ArrayList();
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        String tiersJson = prefs.getString("loyaltyTiers", null);
        if (tiersJson != null && !tiersJson.isEmpty()) {
            Gson gson = GsonProvider.getGson();
            Type type = new TierListTypeToken().getType();
            tiers = (List) gson.fromJson(tiersJson, type);
        }
        return tiers;
    }

    public void setRewardMenuItems(ArrayList rewardMenuItems) {
        String json = new Gson().toJson(rewardMenuItems);
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        androidx.compose.ui.semantics.a_2.u(prefs, "RewardMenuItems", json);
    }

    /**
     * An absent key gives a new empty list; the stored value is parsed with
     * MenuItemListBackupToken, the same token getRewardItems uses for its own key.
     */
    public ArrayList<MenuItem> getRewardMenuItems() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        String itemsJson = prefs.getString("RewardMenuItems", null);
        if (itemsJson != null) {
            Gson gson = GsonProvider.getGson();
            Type type = new MenuItemListBackupToken().getType();
            return (ArrayList) gson.fromJson(itemsJson, type);
        }
        return new ArrayList<>();
    }

    public void setUpsellMenuItems(ArrayList upsellMenuItems) {
        String json = new Gson().toJson(upsellMenuItems);
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        androidx.compose.ui.semantics.a_2.u(prefs, "UpsellMenuItems", json);
    }

    /**
     * An absent key gives a new empty list. mergeMenuItem reads this list in place of its argument
     * when isUpsell is true.
     */
    public ArrayList<MenuItem> getUpsellMenuItems() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        String itemsJson = prefs.getString("UpsellMenuItems", null);
        if (itemsJson != null) {
            Gson gson = GsonProvider.getGson();
            Type type = new MenuItemArrayTypeToken().getType();
            return (ArrayList) gson.fromJson(itemsJson, type);
        }
        return new ArrayList<>();
    }

    /**
     * Accepts two stored forms. Text whose first non-blank character is '[' is read as plain JSON;
     * anything else is Base64-decoded and gunzipped as UTF-8 before Gson reads it. Any failure on
     * either path, such as bad Base64, a corrupt gzip stream or malformed JSON, is printed and
     * yields an empty list, so a broken entry reads as an empty cart.
     */
    public ArrayList<MenuItem> getCartMenuItems() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        String itemsJson = prefs.getString("CartMenuItems", null);
        if (itemsJson == null) {
            return new ArrayList<>();
        }
        try {
            // trim() lets leading whitespace through, so only the first remaining character
            // decides which form is parsed.
            boolean isPlainJson = itemsJson.trim().startsWith("[");
            if (isPlainJson) {
                Gson gson = GsonProvider.getGson();
                Type type = new MenuItemListToken().getType();
                return (ArrayList) gson.fromJson(itemsJson, type);
            } else {
                // Otherwise the list is stored as Base64 of gzipped JSON
                byte[] bytes = Base64.decode(itemsJson, Base64.DEFAULT);
                ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);
                GZIPInputStream gzipStream = new GZIPInputStream(byteStream);
                InputStreamReader reader = new InputStreamReader(gzipStream, "UTF-8");
                Gson gson = GsonProvider.getGson();
                Type type = new MenuItemListFallbackToken().getType();
                return (ArrayList) gson.fromJson(reader, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public void addRewardMenuItem(MenuItem rewardMenuItem) {
        ArrayList rewardMenuItems = new ArrayList();
        setRewardMenuItems(rewardMenuItems);
        // Pair.first is whether a stored line took in the item's quantity; Pair.second is the
        // whole list, with that line's quantity already raised.
        Pair pair = mergeRewardMenuItem(rewardMenuItem);
        boolean mergedIntoExisting = ((Boolean) pair.first).booleanValue();
        ArrayList updatedItems = (ArrayList) pair.second;
        if (!mergedIntoExisting) {
            boolean hasCartTrackingKey = new HashSet(Collections.emptyList()).contains(FeatureFlags.getCartTrackingKey());
            if (hasCartTrackingKey) {
                AnalyticsTracker tracker = DateFormatter.tracker;
                if (tracker != null && !tracker.isOptedOut()) {
                    tracker.track(null, "add_to_cart");
                }
            }
            // With no matching line, the new item is appended as a line of its own.
            updatedItems.add(rewardMenuItem);
        }
        // When the new item carries notes and the list holds exactly one line, those notes are
        // copied onto that line, whether it is the merged entry or the item just appended.
        if (!rewardMenuItem.getAttributes().getNotes().isEmpty() && updatedItems.size() == 1) {
            MenuItem existingItem = (MenuItem) updatedItems.get(0);
            existingItem.getAttributes().setNotes(rewardMenuItem.getAttributes().getNotes());
        }
        // The updated list is serialised here because mergeRewardMenuItem changed only the
        // in-memory copy it parsed.
        String json = new Gson().toJson(updatedItems);
        androidx.compose.ui.semantics.a_2.u((SharedPreferences) this.prefs, "RewardMenuItems", json);
    }

    /**
     * Parses the stored reward list afresh and walks it for the first line that matches the new
     * item; on a match it adds the new quantity to that line and stops. The checks run in order,
     * each only while merged is still true: same id, a shared selected modifier (which also picks
     * comboIndex), drinks, fries, visible modifier groups with their quantities, unselected
     * ingredients, then the combo entry. Nothing is saved here; the caller stores the returned
     * list.
     */
    public Pair mergeRewardMenuItem(MenuItem rewardMenuItem) {
        ArrayList rewardMenuItems = new ArrayList();
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        String itemsJson = prefs.getString("RewardMenuItems", null);
        // Without a stored list the loop runs over an empty list, and the Pair holds false and
        // that empty list.
        if (itemsJson != null) {
            Gson gson = GsonProvider.getGson();
            Type type = new MenuItemListTypeToken().getType();
            rewardMenuItems = (ArrayList) gson.fromJson(itemsJson, type);
        }
        // merged is false at the start of every pass: a pass that ends with it true breaks out of
        // the loop, and a pass with a different id leaves it untouched.
        boolean merged = false;
        for (int index = 0; index < rewardMenuItems.size(); index++) {
            MenuItem existingItem = (MenuItem) rewardMenuItems.get(index);
            if (-1 == rewardMenuItems.indexOf(existingItem)) {
                continue;
            }
            // Only lines with the same id go through the checks below; other lines are passed over
            // with merged left false.
            if (rewardMenuItem.getId().equals(existingItem.getId())) {
                int comboIndex;
                // When neither item has any modifier items they match on this step, and the combo
                // check later looks at entry 0.
                if (ComposeUtils.modifierItemCount(rewardMenuItem) == 0 && ComposeUtils.modifierItemCount(existingItem) == 0) {
                    merged = true;
                    comboIndex = 0;
                } else {
                    // Otherwise merged turns true as soon as any selected new modifier has a
                    // selected existing modifier with the same id. The outer loop keeps going, so
                    // comboIndex ends as the position found for the last new modifier that
                    // matched. If no selected pair shares an id, merged stays false and the later
                    // checks are skipped.
                    Iterator newModItems = ComposeUtils.modifierItemIterator(rewardMenuItem);
                    // Position of the matched selected modifier; it picks the combo entry compared below
                    int counter = 0;
                    comboIndex = 0;
                    while (newModItems.hasNext()) {
                        ModifierItem modItem1 = (ModifierItem) newModItems.next();
                        if (modItem1.getAttributes().isSelected()) {
                            Iterator existingModItems = ComposeUtils.modifierItemIterator(existingItem);
                            counter = 0;
                            while (existingModItems.hasNext()) {
                                ModifierItem modItem2 = (ModifierItem) existingModItems.next();
                                if (modItem2.getAttributes().isSelected() && modItem2.getId().equals(modItem1.getId())) {
                                    comboIndex = counter;
                                    merged = true;
                                    break;
                                }
                                // Counts the existing modifiers passed over without a match,
                                // selected or not, from the start for each new modifier.
                                // Example: existing modifiers A, B, C with only C matching gives
                                // comboIndex 2.
                                counter++;
                            }
                        }
                    }
                }
                // Drinks pass if both lists are empty; otherwise at least one selected new drink
                // needs a selected existing drink with the same id. This is not a full comparison:
                // new {Cola} against existing {Cola, Water}, all selected, still passes, while a
                // new item with no selected drink fails.
                if (merged) {
                    if (rewardMenuItem.getDrinks().getModifierItems().size() == 0 && existingItem.getDrinks().getModifierItems().size() == 0) {
                        merged = true;
                    } else {
                        Iterator drinksIterator = ViewUtils.drinksIterator(rewardMenuItem);
                        boolean selected = false;
                        while (drinksIterator.hasNext()) {
                            ModifierItem modItem1 = (ModifierItem) drinksIterator.next();
                            if (modItem1.getAttributes().isSelected()) {
                                Iterator existingDrinksIterator = ViewUtils.drinksIterator(existingItem);
                                while (existingDrinksIterator.hasNext()) {
                                    ModifierItem modItem2 = (ModifierItem) existingDrinksIterator.next();
                                    if (modItem2.getAttributes().isSelected() && modItem2.getId().equals(modItem1.getId())) {
                                        selected = true;
                                        break;
                                    }
                                }
                            }
                        }
                        merged = selected;
                    }
                }
                // Fries follow the same rule as drinks, walked through ViewUtils.friesIterator
                // instead of drinksIterator.
                if (merged) {
                    if (rewardMenuItem.getFries().getModifierItems().size() == 0 && existingItem.getFries().getModifierItems().size() == 0) {
                        merged = true;
                    } else {
                        Iterator friesIterator = ViewUtils.friesIterator(rewardMenuItem);
                        boolean selected = false;
                        while (friesIterator.hasNext()) {
                            ModifierItem modItem1 = (ModifierItem) friesIterator.next();
                            if (modItem1.getAttributes().isSelected()) {
                                Iterator existingFriesIterator = ViewUtils.friesIterator(existingItem);
                                while (existingFriesIterator.hasNext()) {
                                    ModifierItem modItem2 = (ModifierItem) existingFriesIterator.next();
                                    if (modItem2.getAttributes().isSelected() && modItem2.getId().equals(modItem1.getId())) {
                                        selected = true;
                                        break;
                                    }
                                }
                            }
                        }
                        merged = selected;
                    }
                }
                // Modifier groups pass if both items have none. Otherwise the selected items of
                // each group not marked hidden (compared ignoring case) are gathered by id, and
                // the two id sets must be equal, with equal quantities per id. Example: new
                // {cheese x2, sauce x1} against existing {cheese x2, sauce x1} passes, while an
                // existing sauce x2 fails. An id repeated across groups keeps only the last item
                // seen.
                if (merged) {
                    if (rewardMenuItem.getModifierGroups().size() == 0 && existingItem.getModifierGroups().size() == 0) {
                        merged = true;
                    } else {
                        HashMap newModifierItemsMap = new HashMap();
                        HashMap existingModifierItemsMap = new HashMap();
                        for (ModifierGroup modifierGroup1 : rewardMenuItem.getModifierGroups()) {
                            VisibilityConfig visibilityConfig = modifierGroup1.getAttributes().getVisibilityConfig();
                            if (visibilityConfig != null && visibilityConfig.getInitialValue() != null && visibilityConfig.getInitialValue().equalsIgnoreCase("hidden")) {
                                continue;
                            }
                            for (ModifierItem modItem1 : modifierGroup1.getModifierItems()) {
                                if (modItem1.getAttributes().isSelected()) {
                                    newModifierItemsMap.put(modItem1.getId(), modItem1);
                                }
                            }
                        }
                        for (ModifierGroup modifierGroup1 : existingItem.getModifierGroups()) {
                            VisibilityConfig visibilityConfig = modifierGroup1.getAttributes().getVisibilityConfig();
                            if (visibilityConfig != null && visibilityConfig.getInitialValue() != null && visibilityConfig.getInitialValue().equalsIgnoreCase("hidden")) {
                                continue;
                            }
                            for (ModifierItem modItem1 : modifierGroup1.getModifierItems()) {
                                if (modItem1.getAttributes().isSelected()) {
                                    existingModifierItemsMap.put(modItem1.getId(), modItem1);
                                }
                            }
                        }

                        // Equal size together with containsAll both ways means the two key sets
                        // hold exactly the same ids.
                        if (newModifierItemsMap.size() == existingModifierItemsMap.size() && newModifierItemsMap.keySet().containsAll(existingModifierItemsMap.keySet()) && existingModifierItemsMap.keySet().containsAll(newModifierItemsMap.keySet())) {
                            merged = true;
                        } else {
                            merged = false;
                        }

                        if (merged) {
                            Iterator modifierItemsIterator = newModifierItemsMap.keySet().iterator();
                            while (modifierItemsIterator.hasNext()) {
                                String modifierId = (String) modifierItemsIterator.next();
                                ModifierItem newModifierItem = (ModifierItem) newModifierItemsMap.get(modifierId);
                                ModifierItem existingModifierItem = (ModifierItem) existingModifierItemsMap.get(modifierId);
                                // Both maps hold every id here, because the key sets were just
                                // found equal, so get never returns null in this loop.
                                if (newModifierItem.getAttributes().getQuantity() == existingModifierItem.getAttributes().getQuantity()) {
                                    merged = true;
                                } else {
                                    merged = false;
                                    break;
                                }
                            }
                        }
                    }
                }
                // Ingredients pass if both items have none; otherwise only the ids of ingredients
                // that are not selected are compared, so selected ingredients never affect the
                // result. Example: new unselected {onion} against existing unselected {} fails,
                // while {onion} against {onion} passes.
                if (merged) {
                    if (rewardMenuItem.getIngredients().size() == 0 && existingItem.getIngredients().size() == 0) {
                        merged = true;
                    } else {
                        HashSet newUnselectedIngredients = new HashSet();
                        HashSet existingUnselectedIngredients = new HashSet();
                        for (Ingredient ingredient : rewardMenuItem.getIngredients()) {
                            if (!ingredient.getAttributes().isSelected()) {
                                newUnselectedIngredients.add(ingredient.getId());
                            }
                        }
                        for (Ingredient ingredient : existingItem.getIngredients()) {
                            if (!ingredient.getAttributes().isSelected()) {
                                existingUnselectedIngredients.add(ingredient.getId());
                            }
                        }

                        if (newUnselectedIngredients.size() == existingUnselectedIngredients.size() && newUnselectedIngredients.containsAll(existingUnselectedIngredients) && existingUnselectedIngredients.containsAll(newUnselectedIngredients)) {
                            merged = true;
                        } else {
                            merged = false;
                        }
                    }
                }

                // The combo check runs only when both items are combos and every step above
                // passed. The combo lists must have the same length, and only the entry at
                // comboIndex is compared. Any exception in this block, such as an index beyond a
                // list, is printed and leaves merged false.
                try {
                    boolean isCombo = rewardMenuItem.isCombo;
                    if (isCombo && (existingItem.isCombo && merged)) {
                        if (rewardMenuItem.combo.size() == existingItem.combo.size()) {
                            // If either entry at comboIndex has no components, this step sets
                            // nothing and the earlier result stands.
                            if (!rewardMenuItem.combo.get(comboIndex).components.isEmpty() && !existingItem.combo.get(comboIndex).components.isEmpty()) {
                                if (rewardMenuItem.combo.get(comboIndex).components.size() == existingItem.combo.get(comboIndex).components.size()) {
                                    int componentCount = rewardMenuItem.combo.get(comboIndex).components.size();
                                    // Stays 0 while every compared modifier group matched in ids and quantities
                                    int quantitiesChecked = 0;
                                    // For each component, item lists that are both non-empty and
                                    // of equal size go on to the item-by-item check; both empty
                                    // counts as equal and moves on; any other mix sets merged
                                    // false and stops the loop.
                                    for (int component = 0; component < componentCount; component++) {
                                        boolean empty = rewardMenuItem.combo.get(comboIndex).components.get(component).items.isEmpty();
                                        if (!empty && !existingItem.combo.get(comboIndex).components.get(component).items.isEmpty()) {
                                            if (rewardMenuItem.combo.get(comboIndex).components.get(component).items.size() == existingItem.combo.get(comboIndex).components.get(component).items.size()) {
                                                int itemCount = rewardMenuItem.combo.get(comboIndex).components.get(component).items.size();
                                                // Items are compared by position. When both are
                                                // selected, their ids must match ignoring case and
                                                // then their modifier groups are compared; when both
                                                // are unselected the item is skipped; when only one
                                                // side is selected, the items do not merge.
                                                for (int componentItem = 0; componentItem < itemCount; componentItem++) {
                                                    boolean selected = rewardMenuItem.combo.get(comboIndex).components.get(component).items.get(componentItem).selected;
                                                    if (selected && existingItem.combo.get(comboIndex).components.get(component).items.get(componentItem).selected) {
                                                        boolean sameId = rewardMenuItem.combo.get(comboIndex).components.get(component).items.get(componentItem).id.equalsIgnoreCase(existingItem.combo.get(comboIndex).components.get(component).items.get(componentItem).id);
                                                        if (sameId) {
                                                            // With modifier groups on both sides in equal
                                                            // number, each group is compared; with none on both
                                                            // sides the items count as equal; any other
                                                            // combination falls through to merged = false.
                                                            if (!rewardMenuItem.combo.get(comboIndex).components.get(component).items.get(componentItem).modifierGroups.isEmpty() && !existingItem.combo.get(comboIndex).components.get(component).items.get(componentItem).modifierGroups.isEmpty()) {
                                                                if (rewardMenuItem.combo.get(comboIndex).components.get(component).items.get(componentItem).modifierGroups.size() == existingItem.combo.get(comboIndex).components.get(component).items.get(componentItem).modifierGroups.size()) {
                                                                    int groupCount = rewardMenuItem.combo.get(comboIndex).components.get(component).items.get(componentItem).modifierGroups.size();
                                                                    groups:
                                                                    for (int modifierGroup = 0; modifierGroup < groupCount; modifierGroup++) {
                                                                        HashSet selectedModifierItemIds = new HashSet();
                                                                        HashSet existingSelectedModifierItemIds = new HashSet();
                                                                        ArrayList selectedModifierItems = new ArrayList();
                                                                        ArrayList existingSelectedModifierItems = new ArrayList();
                                                                        // Walks by the existing group's item count and reads
                                                                        // the same positions on the new side, gathering on
                                                                        // each side the items that are selected with a
                                                                        // non-zero quantity.
                                                                        for (int modifierItem = 0; modifierItem < existingItem.combo.get(comboIndex).components.get(component).items.get(componentItem).modifierGroups.get(modifierGroup).getModifierItems().size(); modifierItem++) {
                                                                            ModifierItem selectedModifierItem = rewardMenuItem.combo.get(comboIndex).components.get(component).items.get(componentItem).modifierGroups.get(modifierGroup).getModifierItems().get(modifierItem);
                                                                            ModifierItem existingModifierItem = existingItem.combo.get(comboIndex).components.get(component).items.get(componentItem).modifierGroups.get(modifierGroup).getModifierItems().get(modifierItem);
                                                                            if (selectedModifierItem.getAttributes().isSelected() && selectedModifierItem.getAttributes().getQuantity() != 0) {
                                                                                selectedModifierItemIds.add(selectedModifierItem.getId());
                                                                                selectedModifierItems.add(selectedModifierItem);
                                                                            }
                                                                            if (existingModifierItem.getAttributes().isSelected() && existingModifierItem.getAttributes().getQuantity() != 0) {
                                                                                existingSelectedModifierItemIds.add(existingModifierItem.getId());
                                                                                existingSelectedModifierItems.add(existingModifierItem);
                                                                            }
                                                                        }
                                                                        // A group is compared only while quantitiesChecked
                                                                        // is 0. When ids and quantities all match, continue
                                                                        // groups moves on without touching
                                                                        // quantitiesChecked. A mismatch sets merged false
                                                                        // and quantitiesChecked to 1, after which no further
                                                                        // group is compared.
                                                                        if (quantitiesChecked == 0) {
                                                                            if (selectedModifierItemIds.size() == existingSelectedModifierItemIds.size() && selectedModifierItemIds.containsAll(existingSelectedModifierItemIds)) {
                                                                                merged = true;
                                                                            } else {
                                                                                merged = false;
                                                                            }
                                                                            if (merged) {
                                                                                int selectedIndex = 0;
                                                                                quantities:
                                                                                while (true) {
                                                                                    if (selectedIndex >= selectedModifierItems.size()) {
                                                                                        continue groups;
                                                                                    }
                                                                                    ModifierItem selectedModifierItem = (ModifierItem) selectedModifierItems.get(selectedIndex);
                                                                                    for (int other = 0; other < existingSelectedModifierItems.size(); other++) {
                                                                                        if (selectedModifierItem.getId().equals(((ModifierItem) existingSelectedModifierItems.get(other)).getId()) && selectedModifierItem.getAttributes().getQuantity() != ((ModifierItem) existingSelectedModifierItems.get(other)).getAttributes().getQuantity()) {
                                                                                            merged = false;
                                                                                            break quantities;
                                                                                        }
                                                                                    }
                                                                                    selectedIndex++;
                                                                                }
                                                                            }
                                                                            quantitiesChecked = 1;
                                                                        }
                                                                    }
                                                                    // Once all groups are done, this moves to the next
                                                                    // item without reaching the merged = false below.
                                                                    continue;
                                                                }
                                                            } else if (existingItem.combo.get(comboIndex).components.get(component).items.get(componentItem).modifierGroups.size() == rewardMenuItem.combo.get(comboIndex).components.get(component).items.get(componentItem).modifierGroups.size()) {
                                                                continue;
                                                            }
                                                        }
                                                    } else if (!selected || existingItem.combo.get(comboIndex).components.get(component).items.get(componentItem).selected) {
                                                        if (selected) {
                                                            continue;
                                                        }
                                                        if (!existingItem.combo.get(comboIndex).components.get(component).items.get(componentItem).selected) {
                                                            continue;
                                                        }
                                                    }
                                                    merged = false;
                                                    break;
                                                }
                                                // The item loop may have set merged false and broken
                                                // out; either way control moves to the next
                                                // component.
                                                continue;
                                            }
                                        } else if (existingItem.combo.get(comboIndex).components.get(component).items.size() == rewardMenuItem.combo.get(comboIndex).components.get(component).items.size()) {
                                            continue;
                                        }
                                        merged = false;
                                        break;
                                    }
                                } else {
                                    merged = false;
                                }
                            }
                        } else {
                            merged = false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    merged = false;
                }
            }

            // Adds the new quantity to the matched line, so 2 already in the list plus 1 added
            // stores 3. existingItem is the object held in the list, so the upsell setters below
            // change the list entry as well.
            if (merged) {
                int qty = existingItem.getAttributes().getQuantity();
                int uQty = qty + rewardMenuItem.getAttributes().getQuantity();
                ((MenuItem) rewardMenuItems.get(rewardMenuItems.indexOf(existingItem))).getAttributes().setQuantity(uQty);
                // For a new upsell item, upsellQuantity also grows by the new quantity, e.g.
                // 1 + 2 = 3, or starts at it on an entry not yet marked upsell. A new item not
                // marked upsell leaves the upsell fields unchanged.
                if (rewardMenuItem.getAttributes().isUpsell()) {
                    if (!existingItem.getAttributes().isUpsell()) {
                        existingItem.getAttributes().setUpsellQuantity(rewardMenuItem.getAttributes().getQuantity());
                    } else {
                        existingItem.getAttributes().setUpsellQuantity(existingItem.getAttributes().getUpsellQuantity() + rewardMenuItem.getAttributes().getQuantity());
                    }

                    existingItem.getAttributes().setUpsell(true);
                }
                // Stops at the first matching line, so at most one line takes in the new item.
                break;
            }
        }

        // The list is the one parsed at the start, with at most one entry's quantity and upsell
        // fields changed.
        return new Pair(merged, rewardMenuItems);
    }

    /**
     * Same matching as mergeRewardMenuItem, but the list comes from the caller, or from the stored
     * upsell list when isUpsell is true, in which case the passed list is ignored. The matched
     * entry is changed in place and nothing is saved; the caller stores the returned list.
     */
    public Pair mergeMenuItem(ArrayList rewardMenuItems, MenuItem rewardMenuItem, boolean isUpsell) {
        ArrayList itemsToCheck = isUpsell ? this.getUpsellMenuItems() : rewardMenuItems;
        boolean merged = false;
        // merged is false at the start of each pass for the same reason as in mergeRewardMenuItem:
        // a true result breaks out of the loop.
        for (int index = 0; index < itemsToCheck.size(); index++) {
            MenuItem existingItem = (MenuItem) itemsToCheck.get(index);
            if (-1 == itemsToCheck.indexOf(existingItem)) {
                continue;
            }
            if (rewardMenuItem.getId().equals(existingItem.getId())) {
                int comboIndex;
                if (ComposeUtils.modifierItemCount(rewardMenuItem) == 0 && ComposeUtils.modifierItemCount(existingItem) == 0) {
                    merged = true;
                    comboIndex = 0;
                } else {
                    Iterator newModItems = ComposeUtils.modifierItemIterator(rewardMenuItem);
                    // Position of the matched selected modifier; it picks the combo entry compared below
                    int counter = 0;
                    comboIndex = 0;
                    while (newModItems.hasNext()) {
                        ModifierItem modItem1 = (ModifierItem) newModItems.next();
                        if (modItem1.getAttributes().isSelected()) {
                            Iterator existingModItems = ComposeUtils.modifierItemIterator(existingItem);
                            counter = 0;
                            while (existingModItems.hasNext()) {
                                ModifierItem modItem2 = (ModifierItem) existingModItems.next();
                                if (modItem2.getAttributes().isSelected() && modItem2.getId().equals(modItem1.getId())) {
                                    comboIndex = counter;
                                    merged = true;
                                    break;
                                }
                                // Counts the non-matching existing modifiers, from the start for
                                // each new modifier. Example: existing A, B, C with only C
                                // matching gives comboIndex 2.
                                counter++;
                            }
                        }
                    }
                }
                // Drinks, fries, modifier groups and ingredients below follow the same rules
                // traced in mergeRewardMenuItem, each step running only while merged is still
                // true.
                if (merged) {
                    if (rewardMenuItem.getDrinks().getModifierItems().size() == 0 && existingItem.getDrinks().getModifierItems().size() == 0) {
                        merged = true;
                    } else {
                        Iterator drinksIterator = ViewUtils.drinksIterator(rewardMenuItem);
                        boolean selected = false;
                        while (drinksIterator.hasNext()) {
                            ModifierItem modItem1 = (ModifierItem) drinksIterator.next();
                            if (modItem1.getAttributes().isSelected()) {
                                Iterator existingDrinksIterator = ViewUtils.drinksIterator(existingItem);
                                while (existingDrinksIterator.hasNext()) {
                                    ModifierItem modItem2 = (ModifierItem) existingDrinksIterator.next();
                                    if (modItem2.getAttributes().isSelected() && modItem2.getId().equals(modItem1.getId())) {
                                        selected = true;
                                        break;
                                    }
                                }
                            }
                        }
                        merged = selected;
                    }
                }
                if (merged) {
                    if (rewardMenuItem.getFries().getModifierItems().size() == 0 && existingItem.getFries().getModifierItems().size() == 0) {
                        merged = true;
                    } else {
                        Iterator friesIterator = ViewUtils.friesIterator(rewardMenuItem);
                        boolean selected = false;
                        while (friesIterator.hasNext()) {
                            ModifierItem modItem1 = (ModifierItem) friesIterator.next();
                            if (modItem1.getAttributes().isSelected()) {
                                Iterator existingFriesIterator = ViewUtils.friesIterator(existingItem);
                                while (existingFriesIterator.hasNext()) {
                                    ModifierItem modItem2 = (ModifierItem) existingFriesIterator.next();
                                    if (modItem2.getAttributes().isSelected() && modItem2.getId().equals(modItem1.getId())) {
                                        selected = true;
                                        break;
                                    }
                                }
                            }
                        }
                        merged = selected;
                    }
                }
                if (merged) {
                    if (rewardMenuItem.getModifierGroups().size() == 0 && existingItem.getModifierGroups().size() == 0) {
                        merged = true;
                    } else {
                        HashMap newModifierItemsMap = new HashMap();
                        HashMap existingModifierItemsMap = new HashMap();
                        for (ModifierGroup modifierGroup1 : rewardMenuItem.getModifierGroups()) {
                            VisibilityConfig visibilityConfig = modifierGroup1.getAttributes().getVisibilityConfig();
                            if (visibilityConfig != null && visibilityConfig.getInitialValue() != null && visibilityConfig.getInitialValue().equalsIgnoreCase("hidden")) {
                                continue;
                            }
                            for (ModifierItem modItem1 : modifierGroup1.getModifierItems()) {
                                if (modItem1.getAttributes().isSelected()) {
                                    newModifierItemsMap.put(modItem1.getId(), modItem1);
                                }
                            }
                        }
                        for (ModifierGroup modifierGroup1 : existingItem.getModifierGroups()) {
                            VisibilityConfig visibilityConfig = modifierGroup1.getAttributes().getVisibilityConfig();
                            if (visibilityConfig != null && visibilityConfig.getInitialValue() != null && visibilityConfig.getInitialValue().equalsIgnoreCase("hidden")) {
                                continue;
                            }
                            for (ModifierItem modItem1 : modifierGroup1.getModifierItems()) {
                                if (modItem1.getAttributes().isSelected()) {
                                    existingModifierItemsMap.put(modItem1.getId(), modItem1);
                                }
                            }
                        }

                        if (newModifierItemsMap.size() == existingModifierItemsMap.size() && newModifierItemsMap.keySet().containsAll(existingModifierItemsMap.keySet()) && existingModifierItemsMap.keySet().containsAll(newModifierItemsMap.keySet())) {
                            merged = true;
                        } else {
                            merged = false;
                        }

                        if (merged) {
                            Iterator modifierItemsIterator = newModifierItemsMap.keySet().iterator();
                            while (modifierItemsIterator.hasNext()) {
                                String modifierId = (String) modifierItemsIterator.next();
                                ModifierItem newModifierItem = (ModifierItem) newModifierItemsMap.get(modifierId);
                                ModifierItem existingModifierItem = (ModifierItem) existingModifierItemsMap.get(modifierId);
                                if (newModifierItem.getAttributes().getQuantity() == existingModifierItem.getAttributes().getQuantity()) {
                                    merged = true;
                                } else {
                                    merged = false;
                                    break;
                                }
                            }
                        }
                    }
                }
                if (merged) {
                    if (rewardMenuItem.getIngredients().size() == 0 && existingItem.getIngredients().size() == 0) {
                        merged = true;
                    } else {
                        HashSet newUnselectedIngredients = new HashSet();
                        HashSet existingUnselectedIngredients = new HashSet();
                        for (Ingredient ingredient : rewardMenuItem.getIngredients()) {
                            if (!ingredient.getAttributes().isSelected()) {
                                newUnselectedIngredients.add(ingredient.getId());
                            }
                        }
                        for (Ingredient ingredient : existingItem.getIngredients()) {
                            if (!ingredient.getAttributes().isSelected()) {
                                existingUnselectedIngredients.add(ingredient.getId());
                            }
                        }

                        if (newUnselectedIngredients.size() == existingUnselectedIngredients.size() && newUnselectedIngredients.containsAll(existingUnselectedIngredients) && existingUnselectedIngredients.containsAll(newUnselectedIngredients)) {
                            merged = true;
                        } else {
                            merged = false;
                        }
                    }
                }

                // Combo entries are compared at comboIndex. An exception is printed and the items
                // are not merged.
                try {
                    // The combo comparison matches mergeRewardMenuItem's: equal combo lengths,
                    // then the entry at comboIndex compared component by component and item by
                    // item.
                    boolean isCombo = rewardMenuItem.isCombo;
                    if (isCombo && (existingItem.isCombo && merged)) {
                        if (rewardMenuItem.combo.size() == existingItem.combo.size()) {
                            if (!rewardMenuItem.combo.get(comboIndex).components.isEmpty() && !existingItem.combo.get(comboIndex).components.isEmpty()) {
                                if (rewardMenuItem.combo.get(comboIndex).components.size() == existingItem.combo.get(comboIndex).components.size()) {
                                    int componentCount = rewardMenuItem.combo.get(comboIndex).components.size();
                                    // Stays 0 while every compared modifier group matched in ids and quantities
                                    int quantitiesChecked = 0;
                                    for (int component = 0; component < componentCount; component++) {
                                        boolean empty = rewardMenuItem.combo.get(comboIndex).components.get(component).items.isEmpty();
                                        if (!empty && !existingItem.combo.get(comboIndex).components.get(component).items.isEmpty()) {
                                            if (rewardMenuItem.combo.get(comboIndex).components.get(component).items.size() == existingItem.combo.get(comboIndex).components.get(component).items.size()) {
                                                int itemCount = rewardMenuItem.combo.get(comboIndex).components.get(component).items.size();
                                                for (int componentItem = 0; componentItem < itemCount; componentItem++) {
                                                    boolean selected = rewardMenuItem.combo.get(comboIndex).components.get(component).items.get(componentItem).selected;
                                                    if (selected && existingItem.combo.get(comboIndex).components.get(component).items.get(componentItem).selected) {
                                                        boolean sameId = rewardMenuItem.combo.get(comboIndex).components.get(component).items.get(componentItem).id.equalsIgnoreCase(existingItem.combo.get(comboIndex).components.get(component).items.get(componentItem).id);
                                                        if (sameId) {
                                                            if (!rewardMenuItem.combo.get(comboIndex).components.get(component).items.get(componentItem).modifierGroups.isEmpty() && !existingItem.combo.get(comboIndex).components.get(component).items.get(componentItem).modifierGroups.isEmpty()) {
                                                                if (rewardMenuItem.combo.get(comboIndex).components.get(component).items.get(componentItem).modifierGroups.size() == existingItem.combo.get(comboIndex).components.get(component).items.get(componentItem).modifierGroups.size()) {
                                                                    int groupCount = rewardMenuItem.combo.get(comboIndex).components.get(component).items.get(componentItem).modifierGroups.size();
                                                                    groups:
                                                                    for (int modifierGroup = 0; modifierGroup < groupCount; modifierGroup++) {
                                                                        HashSet selectedModifierItemIds = new HashSet();
                                                                        HashSet existingSelectedModifierItemIds = new HashSet();
                                                                        ArrayList selectedModifierItems = new ArrayList();
                                                                        ArrayList existingSelectedModifierItems = new ArrayList();
                                                                        for (int modifierItem = 0; modifierItem < existingItem.combo.get(comboIndex).components.get(component).items.get(componentItem).modifierGroups.get(modifierGroup).getModifierItems().size(); modifierItem++) {
                                                                            ModifierItem selectedModifierItem = rewardMenuItem.combo.get(comboIndex).components.get(component).items.get(componentItem).modifierGroups.get(modifierGroup).getModifierItems().get(modifierItem);
                                                                            ModifierItem existingModifierItem = existingItem.combo.get(comboIndex).components.get(component).items.get(componentItem).modifierGroups.get(modifierGroup).getModifierItems().get(modifierItem);
                                                                            if (selectedModifierItem.getAttributes().isSelected() && selectedModifierItem.getAttributes().getQuantity() != 0) {
                                                                                selectedModifierItemIds.add(selectedModifierItem.getId());
                                                                                selectedModifierItems.add(selectedModifierItem);
                                                                            }
                                                                            if (existingModifierItem.getAttributes().isSelected() && existingModifierItem.getAttributes().getQuantity() != 0) {
                                                                                existingSelectedModifierItemIds.add(existingModifierItem.getId());
                                                                                existingSelectedModifierItems.add(existingModifierItem);
                                                                            }
                                                                        }
                                                                        if (quantitiesChecked == 0) {
                                                                            if (selectedModifierItemIds.size() == existingSelectedModifierItemIds.size() && selectedModifierItemIds.containsAll(existingSelectedModifierItemIds)) {
                                                                                merged = true;
                                                                            } else {
                                                                                merged = false;
                                                                            }
                                                                            if (merged) {
                                                                                int selectedIndex = 0;
                                                                                quantities:
                                                                                while (true) {
                                                                                    if (selectedIndex >= selectedModifierItems.size()) {
                                                                                        continue groups;
                                                                                    }
                                                                                    ModifierItem selectedModifierItem = (ModifierItem) selectedModifierItems.get(selectedIndex);
                                                                                    for (int other = 0; other < existingSelectedModifierItems.size(); other++) {
                                                                                        if (selectedModifierItem.getId().equals(((ModifierItem) existingSelectedModifierItems.get(other)).getId()) && selectedModifierItem.getAttributes().getQuantity() != ((ModifierItem) existingSelectedModifierItems.get(other)).getAttributes().getQuantity()) {
                                                                                            merged = false;
                                                                                            break quantities;
                                                                                        }
                                                                                    }
                                                                                    selectedIndex++;
                                                                                }
                                                                            }
                                                                            quantitiesChecked = 1;
                                                                        }
                                                                    }
                                                                    continue;
                                                                }
                                                            } else if (existingItem.combo.get(comboIndex).components.get(component).items.get(componentItem).modifierGroups.size() == rewardMenuItem.combo.get(comboIndex).components.get(component).items.get(componentItem).modifierGroups.size()) {
                                                                continue;
                                                            }
                                                        }
                                                    } else if (!selected || existingItem.combo.get(comboIndex).components.get(component).items.get(componentItem).selected) {
                                                        if (selected) {
                                                            continue;
                                                        }
                                                        if (!existingItem.combo.get(comboIndex).components.get(component).items.get(componentItem).selected) {
                                                            continue;
                                                        }
                                                    }
                                                    merged = false;
                                                    break;
                                                }
                                                continue;
                                            }
                                        } else if (existingItem.combo.get(comboIndex).components.get(component).items.size() == rewardMenuItem.combo.get(comboIndex).components.get(component).items.size()) {
                                            continue;
                                        }
                                        merged = false;
                                        break;
                                    }
                                } else {
                                    merged = false;
                                }
                            }
                        } else {
                            merged = false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    merged = false;
                }
            }
            if (merged) {
                // For example, an existing quantity of 1 plus a new quantity of 2 stores 3 on the
                // list entry, which is the same object as existingItem.
                int quantity = existingItem.getAttributes().getQuantity() + rewardMenuItem.getAttributes().getQuantity();
                ((MenuItem) itemsToCheck.get(itemsToCheck.indexOf(existingItem))).getAttributes().setQuantity(quantity);

                // A new upsell item also adds its quantity to upsellQuantity.
                if (rewardMenuItem.getAttributes().isUpsell()) {
                    if (!existingItem.getAttributes().isUpsell()) {
                        existingItem.getAttributes().setUpsellQuantity(rewardMenuItem.getAttributes().getQuantity());
                    } else {
                        existingItem.getAttributes().setUpsellQuantity(existingItem.getAttributes().getUpsellQuantity() + rewardMenuItem.getAttributes().getQuantity());
                    }
                    existingItem.getAttributes().setUpsell(true);
                }
                break;
            }
        }
        // Pair.first is a Boolean; Pair.second is whichever list was searched, either the caller's
        // or a freshly parsed upsell list.
        return new Pair(merged, itemsToCheck);
    }

    /** Whether the cart's upsell is still to be offered; clearCart sets it again. */
    public boolean getUpsell2() {
        // Defaults to true when the "Upsell" key was never written.
        return ((SharedPreferences) this.prefs).getBoolean("Upsell", true);
    }

    public void setUpsell2(boolean upsell) {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        ViewUtils.putBoolean(prefs, "Upsell", upsell);
    }

    /**
     * Replaces the in-memory cache at once with a copy of the list, then queues a
     * CartStorageRunnable with this instance and the passed list on the single-thread executor.
     * getCachedCartItems therefore sees the new items immediately, even before the queued write
     * has run.
     */
    public void setCartItems(ArrayList cartItems) {
        SharedPreferences cartPrefs = CartStore.prefs;
        CartStore.cartItems = new ArrayList<>(cartItems);
        ExecutorService executor = (ExecutorService) this.worker;
        CartStorageRunnable runnable = new CartStorageRunnable(11, this, cartItems);
        executor.execute(runnable);
    }

    public String getCartNotes() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        // Empty string by default; clearCart puts "" back in this key.
        return prefs.getString("CartNotes", "");
    }

    public void setCartExpired(boolean expired) {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        ViewUtils.putBoolean(prefs, "CartExpired", expired);
    }

    /**
     * Passes empty cart, reward and upsell lists to their setters, launches a CartClearJob on
     * CartStore's scope, then resets notes, the upsell flag, the order type, location, store,
     * addresses, car, delivery details, coupon and campaign state, cards, consumer data and
     * lastOrderId. Each setter makes its own edit, so these are separate writes rather than one
     * transaction.
     */
    public void clearCart() {
        SharedPreferences cartPrefs = CartStore.prefs;
        // Set to null here, then setCartItems below puts an empty list into it, so afterwards the
        // cache holds an empty list rather than null.
        CartStore.cartItems = null;
        setCartExpired(false);

        setCartItems(new ArrayList());
        setRewardMenuItems(new ArrayList());
        setUpsellMenuItems(new ArrayList());

        CoroutineLauncher.launch(CartStore.getScope(), null, null, new CartClearJob(2, null), 3);
        // Notes are reset to "" rather than null, matching the empty default of getCartNotes.
        SharedPreferences.Editor notesEditor = ((SharedPreferences) this.prefs).edit();
        notesEditor.putString("CartNotes", "");
        notesEditor.apply();

        setUpsell2(true);

        // getOrderType then returns NONE, whatever type was stored before.
        setOrderType(OrderType.NONE);

        setOrderLatitude(null);
        setOrderLongitude(null);

        // Gson turns null into the text "null", which getOrderStore parses back to null.
        setOrderStore(null);
        setOrderAddress(null);
        setElvetroCar(null);

        setOrderDeliveryAddress(null);
        setOrderDeliveryLatitude(null);
        setOrderDeliveryLongitude(null);
        setOrderDeliveryTelephone(null);
        setOrderDeliveryLabel(null);
        SharedPreferences.Editor instructionsEditor = ((SharedPreferences) this.prefs).edit();
        // putString with null removes the key, so getOrderDeliveryInstructions returns its null
        // default afterwards.
        instructionsEditor.putString("OrderDeliveryInstructions", null);
        instructionsEditor.apply();

        setCouponCode(null);
        setCouponName(null);
        setCouponMenuItem(null);
        setCouponToAdd(null);
        setCampaignPromo(null);

        // Reset to "" rather than null, matching the default of getFenvaFen.
        setFenvaFen("");
        setCampaignPromotion(null);
        setCampaignPromotionMenuItem(null);
        setCampaignToAdd(null);

        setCustomerCards(null);
        setConsumerData(null);

        androidx.compose.ui.semantics.a_2.u((SharedPreferences) this.prefs, "lastOrderId", null);
    }

    /**
     * Reads through the cache, so the stored list is parsed only when the cache is empty; the
     * result comes from CartStore.countQuantity, and 0 only when the cached read gives null.
     * getCartCount returns the same value.
     */
    public int getCartItemCount() {
        ArrayList cartItems = getCachedCartItems();
        if (cartItems != null) {
            SharedPreferences cartPrefs = CartStore.prefs;
            return CartStore.countQuantity(cartItems);
        }
        return 0;
    }

    /**
     * Returns the cached list when there is one; otherwise parses the stored cart once and keeps
     * it in CartStore.cartItems, so later calls return the same list object until setCartItems or
     * clearCart replace it. Changing the returned list changes the cache.
     */
    public ArrayList<MenuItem> getCachedCartItems() {
        SharedPreferences cartPrefs = CartStore.prefs;
        if (CartStore.cartItems != null) {
            return CartStore.cartItems;
        }
        return CartStore.cartItems = getCartMenuItems();
    }

    public void setOrderType(OrderType orderType) {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        SharedPreferences.Editor editor = prefs.edit();
        // Stores the enum's int value, which getOrderType maps back to an OrderType.
        editor.putInt("OrderType", orderType.getValue());
        editor.apply();
    }

    /**
     * Stored ints map as 1 PICKUP, 2 DINE_IN, 3 DELIVERY, 4 ELVETRO. A missing key or any other
     * number gives NONE.
     */
    public OrderType getOrderType() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        int orderTypeValue = prefs.getInt("OrderType", OrderType.NONE.getValue());

        if (orderTypeValue == 1) {
            return OrderType.PICKUP;
        } else if (orderTypeValue == 2) {
            return OrderType.DINE_IN;
        } else if (orderTypeValue == 3) {
            return OrderType.DELIVERY;
        } else if (orderTypeValue == 4) {
            return OrderType.ELVETRO;
        }

        return OrderType.NONE;
    }

    public void setOrderLatitude(String latitude) {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        androidx.compose.ui.semantics.a_2.u(prefs, "OrderLatitude", latitude);
    }

    public String getOrderLatitude() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        // Coordinates are kept as strings; the empty string comes back when none was stored, and
        // getLatitude returns this value.
        return prefs.getString("OrderLatitude", "");
    }

    public void setOrderLongitude(String longitude) {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        androidx.compose.ui.semantics.a_2.u(prefs, "OrderLongitude", longitude);
    }

    public String getOrderLongitude() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        // Empty string when no longitude was stored; getLongitude returns this value.
        return prefs.getString("OrderLongitude", "");
    }

    public void setOrderStore(Store store) {
        if (store != null) {
            Campaign campaign = getCampaignPromo();
            if (campaign != null) {
                Gson gson = new Gson();
                String json = gson.toJson(campaign);
                JsonParser parser = new JsonParser();
                JsonObject campaignJson = parser.parse(json).getAsJsonObject();
                String locationId = store.getId();
                campaignJson.addProperty("location", locationId);
            }
        }
        // Saved with commit, so the store is on disk when this method returns; a null store is
        // written as the JSON text "null".
        Gson gson = new Gson();
        String json = gson.toJson(store);
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("OrderStore", json);
        editor.commit();
    }

    /**
     * getSelectedStore, getStore, cartRestaurant, getUser, getSelectedLocation and
     * getSelectedBranch all return this value; null when nothing or "null" is stored.
     */
    public Store getOrderStore() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        String json = prefs.getString("OrderStore", null);
        if (json != null) {
            Gson gson = GsonProvider.getGson();
            Type type = new StoreToken().getType();
            return (Store) gson.fromJson(json, type);
        }
        return null;
    }

    public void setOrderAddress(Address address) {
        String json = new Gson().toJson(address);
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        androidx.compose.ui.semantics.a_2.u(prefs, "OrderAddress", json);
    }

    /**
     * Null when no address is stored; getAddress, getSelectedAddress and ensureAddress read
     * through here.
     */
    public Address getOrderAddress() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        String json = prefs.getString("OrderAddress", null);
        if (json != null) {
            Gson gson = GsonProvider.getGson();
            Type type = new AddressTypeToken().getType();
            return (Address) gson.fromJson(json, type);
        }
        return null;
    }

    public void setElvetroCar(CustomerCar elvetroCar) {
        String json = new Gson().toJson(elvetroCar);
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        androidx.compose.ui.semantics.a_2.u(prefs, "ElvetroCar", json);
    }

    /**
     * Null when no car is stored; getCar, getCarDetails and getCustomerCar return this value.
     */
    public CustomerCar getElvetroCar() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        String json = prefs.getString("ElvetroCar", null);
        if (json != null) {
            Gson gson = GsonProvider.getGson();
            Type type = new CustomerCarTypeToken().getType();
            return gson.fromJson(json, type);
        }
        return null;
    }

    public void setFavoriteMenuCategory(MenuCategory menuCategory) {
        String json = new Gson().toJson(menuCategory);
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        androidx.compose.ui.semantics.a_2.u(prefs, "FavoriteMenuCategory", json);
    }

    /**
     * getPendingCategory returns this value and setPendingCategory writes it through
     * setFavoriteMenuCategory, so both names share the "FavoriteMenuCategory" key.
     */
    public MenuCategory getFavoriteMenuCategory() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        String json = prefs.getString("FavoriteMenuCategory", null);
        if (json != null) {
            Gson gson = GsonProvider.getGson();
            Type type = new MenuCategoryTypeToken().getType();
            return gson.fromJson(json, type);
        }
        return null;
    }

    public void setFavoriteMenuItem(MenuItem libraryMenuItem) {
        String json = new Gson().toJson(libraryMenuItem);
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        androidx.compose.ui.semantics.a_2.u(prefs, "FavoriteMenuItem", json);
    }

    /**
     * getPendingItem and setPendingItem go through this key too, so a pending item and the
     * favourite item are one stored value.
     */
    public MenuItem getFavoriteMenuItem() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;

        String json = prefs.getString("FavoriteMenuItem", null);
        if (json != null) {
            Gson gson = GsonProvider.getGson();
            Type type = new MenuItemTypeToken().getType();

            MenuItem menuItem = (MenuItem) gson.fromJson(json, type);
            return menuItem;
        }
        return null;
    }

    /**
     * Saved as a JSON array with commit; getFavoriteIds, setSavedIds and saveFavoriteIds share
     * this same key.
     */
    public void setFavorites(Set favorites) {
        Gson gson = new Gson();
        String json = gson.toJson(favorites);
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Favorites", json);
        editor.commit();
    }

    /**
     * A missing key gives a new empty HashSet; otherwise StringSetTypeToken decides the element
     * type.
     */
    public Set getFavorites() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        String json = prefs.getString("Favorites", null);
        if (json != null) {
            Gson gson = GsonProvider.getGson();
            Type type = new StringSetTypeToken().getType();
            return (Set) gson.fromJson(json, type);
        }
        return new HashSet();
    }

    public void setPreselectedBranch(boolean preselectedBranch) {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        ViewUtils.putBoolean(prefs, "PreselectedBranch", preselectedBranch);
    }

    public boolean isPreselectedBranch() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        return prefs.getBoolean("PreselectedBranch", false);
    }

    /**
     * A missing or empty string gives a new empty list of order ids.
     */
    public List getRatingsOrderIds() {
        List orderIds = new ArrayList();
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        String ordersJson = prefs.getString("ratings_order_ids", null);
        if (ordersJson != null && !ordersJson.isEmpty()) {
            Gson gson = GsonProvider.getGson();
            Type type = new StringListTypeToken().getType();
            orderIds = (List) gson.fromJson(ordersJson, type);
        }
        return orderIds;
    }

    public void setConsumerData(String consumerData) {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        androidx.compose.ui.semantics.a_2.u(prefs, "consumer_data", consumerData);
    }

    public String getOrderDeliveryAddress() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        // Null, not empty, when no delivery address text is stored; getDeliveryAddress returns
        // this value.
        String orderDeliveryAddress = prefs.getString("OrderDeliveryAddress", null);
        return orderDeliveryAddress;
    }

    public void setOrderDeliveryAddress(String address) {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        androidx.compose.ui.semantics.a_2.u(prefs, "OrderDeliveryAddress", address);
    }

    public void setOrderDeliveryLatitude(String latitude) {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        androidx.compose.ui.semantics.a_2.u(prefs, "OrderDeliveryLatitude", latitude);
    }

    public void setOrderDeliveryLongitude(String longitude) {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        androidx.compose.ui.semantics.a_2.u(prefs, "OrderDeliveryLongitude", longitude);
    }

    public void setOrderDeliveryTelephone(String phoneNumber) {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        androidx.compose.ui.semantics.a_2.u(prefs, "OrderDeliveryTelephone", phoneNumber);
    }

    public void setOrderDeliveryLabel(String deliveryLabel) {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        androidx.compose.ui.semantics.a_2.u(prefs, "OrderDeliveryLabel", deliveryLabel);
    }

    public String getOrderDeliveryInstructions() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        return prefs.getString("OrderDeliveryInstructions", null);
    }

    /**
     * Saved with commit; passing null stores the JSON text "null", which getCampaignToAdd reads
     * back as null.
     */
    public void setCampaignToAdd(CampaignToAdd campaignToAdd) {
        String json = new Gson().toJson(campaignToAdd);
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("CampaignToAdd", json);
        editor.commit();
    }

    public CampaignToAdd getCampaignToAdd() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        String json = prefs.getString("CampaignToAdd", null);
        if (json != null) {
            Gson gson = GsonProvider.getGson();
            Type type = new CampaignToAddTypeToken().getType();
            return gson.fromJson(json, type);
        }
        return null;
    }

    public void setCampaignPromotion(Promotion campaignPromotion) {
        String json = new Gson().toJson(campaignPromotion);
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("CampaignPromotion", json);
        editor.commit();
    }

    public Promotion getCampaignPromotion() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        String json = prefs.getString("CampaignPromotion", null);
        if (json != null) {
            Gson gson = GsonProvider.getGson();
            Type type = new PromotionTypeToken().getType();
            return gson.fromJson(json, type);
        }
        return null;
    }

    public void setCampaignPromo(Campaign promoCampaign) {
        String json = new Gson().toJson(promoCampaign);
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("CampaignPromo", json);
        editor.commit();
    }

    /**
     * Null when no campaign is stored; getDiscount, hasCouponOrCampaign and getCampaign all read
     * through here.
     */
    public Campaign getCampaignPromo() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        String json = prefs.getString("CampaignPromo", null);
        if (json != null) {
            Gson gson = GsonProvider.getGson();
            Type type = new CampaignTypeToken().getType();
            return gson.fromJson(json, type);
        }
        return null;
    }

    public void setCampaignPromotionMenuItem(MenuItem item) {
        String json = new Gson().toJson(item);
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("CampaignPromotionMenuItem", json);
        editor.commit();
    }

    public MenuItem getCampaignPromotionMenuItem() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        String json = prefs.getString("CampaignPromotionMenuItem", null);
        if (json != null) {
            Gson gson = GsonProvider.getGson();
            Type type = new MenuItemSnapshotToken().getType();
            return gson.fromJson(json, type);
        }
        return null;
    }

    public boolean hasCouponOrCampaign() {
        // The || short-circuits, so the campaign JSON is parsed only when no coupon code is
        // stored.
        return getCouponCode() != null || getCampaignPromo() != null;
    }

    public void setCouponCode(String couponCode) {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        androidx.compose.ui.semantics.a_2.u(prefs, "CouponCode", couponCode);
    }

    public String getCouponCode() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        // Null when no coupon code is stored, which lets getDiscount fall back to the campaign.
        return prefs.getString("CouponCode", null);
    }

    /** The price key of the chosen store (its prices), or null without one. */
    public static String storePriceKey() {
        return getCouponCodeForStore();
    }

    /**
     * Static and reached through getInstance, so the shared instance must be set. It returns
     * ComposeUtils.currentUserId() when an order store is stored, and null otherwise.
     */
    public static String getCouponCodeForStore() {
        if (getInstance().getOrderStore() != null) {
            return ComposeUtils.currentUserId();
        }
        return null;
    }


    public void setCouponName(String couponName) {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        androidx.compose.ui.semantics.a_2.u(prefs, "CouponName", couponName);
    }

    public String getCouponName() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        return prefs.getString("CouponName", null);
    }

    public void setCouponMenuItem(MenuItem menuItem) {
        String json = new Gson().toJson(menuItem);
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        androidx.compose.ui.semantics.a_2.u(prefs, "CouponMenuItem", json);
    }

    public MenuItem getCouponMenuItem() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        String itemJson = prefs.getString("CouponMenuItem", null);
        if (itemJson != null) {
            Gson gson = GsonProvider.getGson();
            Type type = new MenuItemBackupToken().getType();
            return (MenuItem) gson.fromJson(itemJson, type);
        }
        return null;
    }

    public void setCouponToAdd(CouponToAdd couponToAdd) {
        String json = new Gson().toJson(couponToAdd);
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        androidx.compose.ui.semantics.a_2.u(prefs, "CouponToAdd", json);
    }

    public CouponToAdd getCouponToAdd() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        String couponToAddJson = prefs.getString("CouponToAdd", null);
        if (couponToAddJson != null) {
            Gson gson = GsonProvider.getGson();
            Type type = new CouponToAddTypeToken().getType();
            return (CouponToAdd) gson.fromJson(couponToAddJson, type);
        }
        return null;
    }

    /**
     * The cards arrive as a ready string; getCustomerCards parses that same string as a list.
     */
    public void setCustomerCards(String customerCards) {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        androidx.compose.ui.semantics.a_2.u(prefs, "CustomerCards", customerCards);
    }

    /**
     * Parsed with CustomerCardListToken; a missing key gives a new empty list.
     */
    public List getCustomerCards() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        String cardsJson = prefs.getString("CustomerCards", null);
        if (cardsJson != null) {
            Gson gson = GsonProvider.getGson();
            Type type = new CustomerCardListToken().getType();
            return (List) gson.fromJson(cardsJson, type);
        }
        return new ArrayList();
    }

    public void setLocationDenied(boolean locationDenied) {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        ViewUtils.putBoolean(prefs, "LocationDenied", locationDenied);
    }

    /**
     * Defaults to "[]", so a missing key parses to an empty set; a parse failure is printed and
     * also gives an empty set.
     */
    public Set getSupportCardTypes() {
        Set supportCardTypes = new HashSet();
        try {
            Gson gson = new Gson();
            SharedPreferences prefs = (SharedPreferences) this.prefs;
            String json = prefs.getString("SupportCardTypes", "[]");
            Type type = new TagSetTypeToken().getType();
            return (Set) gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return supportCardTypes;
        }
    }

    public void setFenvaFen(String fenvaFen) {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        androidx.compose.ui.semantics.a_2.u(prefs, "FenvaFen", fenvaFen);
    }

    /** The campaigns last loaded for the cart, as JSON ("" when none). */
    public String getFenvaFen() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        return prefs.getString("FenvaFen", "");
    }

    /** The theme colour under the name the cart's app-details reply sets it by. */
    public String getColorMainString() {
        return getColorMain();
    }

    public void setColorMainString(String color) {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        androidx.compose.ui.semantics.a_2.u(prefs, "ColorMain", color);
    }

    public String getSliderId() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        return prefs.getString("SliderId", "");
    }

    public void setSliderId(String sliderId) {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        androidx.compose.ui.semantics.a_2.u(prefs, "SliderId", sliderId);
    }

    /** The instance, under the name the cart's promo reply reaches it by. */
    public static AppPrefs initialize() {
        return getInstance();
    }

    public String getMukafaaTransactionId() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        // Empty string when no transaction id was stored, as after clearMukafaaTransaction.
        String transactionId = prefs.getString("MukafaaTransactionId", "");
        return transactionId;
    }

    /**
     * Resets the amount to 0 and the id to "" in two separate apply calls, so the two keys are not
     * updated as one edit.
     */
    public void clearMukafaaTransaction() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat("MukafaaTransactionAmount", (float)0);
        editor.apply();

        prefs = (SharedPreferences) this.prefs;
        editor = prefs.edit();
        editor.putString("MukafaaTransactionId", "");
        editor.apply();
    }

    public void setOrderPayment(PaymentType paymentType) {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        SharedPreferences.Editor editor = prefs.edit();
        // Stores the PaymentType's string value, which getOrderPayment matches back to the enum.
        editor.putString("OrderPayment", paymentType.getValue());
        editor.apply();
    }

    /**
     * Compares the stored string, ignoring case, with CASH, CARD, CARD_ON_DELIVERY and
     * CARD_ON_PICKUP in that order. A missing key yields NONE's value, and any unmatched string
     * also returns NONE.
     */
    public PaymentType getOrderPayment() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;

        String paymentTypeValue = prefs.getString("OrderPayment", PaymentType.NONE.getValue());

        if (paymentTypeValue.equalsIgnoreCase(PaymentType.CASH.getValue())) {
            return PaymentType.CASH;
        } else if (paymentTypeValue.equalsIgnoreCase(PaymentType.CARD.getValue())) {
            return PaymentType.CARD;
        } else if (paymentTypeValue.equalsIgnoreCase(PaymentType.CARD_ON_DELIVERY.getValue())) {
            return PaymentType.CARD_ON_DELIVERY;
        } else if (paymentTypeValue.equalsIgnoreCase(PaymentType.CARD_ON_PICKUP.getValue())) {
            return PaymentType.CARD_ON_PICKUP;
        }

        return PaymentType.NONE;
    }

    // The same stored values under the names that other parts of the code read them by.

    public Application getBusiness() {
        // Same stored value as getApplication; no separate key exists under this name.
        return getApplication();
    }

    /**
     * Whether amounts are written in the plain form (no grouping, no fraction) rather than the
     * shop's grouped form with decimals; the payment amount fields keep the grouped form, which
     * their parser reads back with English grouping. No model holds the setting (see the README), so
     * it stays false.
     */
    public boolean isGlobalFormat() {
        return false;
    }

    public Application getConfig() {
        return getApplication();
    }

    public Application getAppConfig() {
        return getApplication();
    }

    public Concept getSettings() {
        return getConcept();
    }

    public Application getCurrentStore() {
        return getApplication();
    }

    /** The application (the concept's app) whose settings, such as its order types, are in use. */
    public Application getActiveConcept() {
        return getApplication();
    }

    public Concept getStoreSettings() {
        return getConcept();
    }

    public Concept getMerchant() {
        return getConcept();
    }

    public SupportedCountry getSelectedCountry() {
        return getCountry();
    }

    public SupportedCountry getCountryInfo() {
        return getCountry();
    }

    public String getTenant() {
        return getConceptKey();
    }

    /** The currency of the concept's prices. */
    public java.util.Currency getCurrency() {
        // Needs a stored concept whose currency code is a valid ISO 4217 code;
        // Currency.getInstance throws IllegalArgumentException for an unknown code.
        return java.util.Currency.getInstance(getConcept().getCurrencyCode());
    }

    public String getPrimaryColor() {
        return getColorMain();
    }

    public String translateOr(String key, String defaultValue) {
        return translateOrDefault(key, defaultValue);
    }

    public String getTranslation(String key, String defaultValue) {
        return translateOrDefault(key, defaultValue);
    }

    public String getTranslationOrDefault(String key, String defaultValue) {
        return translateOrDefault(key, defaultValue);
    }

    public String getTranslations(String key) {
        return translate(key);
    }

    public boolean isRtl() {
        // Asks LocaleManager directly; nothing stored in this file affects the answer.
        return LocaleManager.getInstance().isRtl();
    }

    public java.util.Locale getLocale() {
        return LocaleManager.getInstance().getLocale();
    }

    public boolean isBranchPreselected() {
        return isPreselectedBranch();
    }

    public boolean isOrderTypeEnabled() {
        return hasOrderTypeMenus();
    }

    public void clearCartItems() {
        // Same full reset as clearCart, order and coupon state included, not only the items.
        clearCart();
    }

    public ArrayList<MenuItem> getCart() {
        return getCartMenuItems();
    }

    public ArrayList<MenuItem> getCartItems() {
        return getCartMenuItems();
    }

    public int getCartCount() {
        return getCartItemCount();
    }

    public String getOrderNotes() {
        return getCartNotes();
    }

    public Campaign getCampaign() {
        return getCampaignPromo();
    }

    public void setCampaign(Campaign campaign) {
        setCampaignPromo(campaign);
    }

    public Promotion getAppliedPromotion() {
        return getCampaignPromotion();
    }

    public CouponToAdd getAppliedVoucher() {
        return getCouponToAdd();
    }

    public void setAddress(Address address) {
        setOrderAddress(address);
    }

    public void setStore(Store store) {
        setOrderStore(store);
    }

    public String getString(String key) {
        return translate(key);
    }

    /** The number awaiting verification, kept until the customer is verified (null clears it). */
    public void setPendingVerification(String phoneNumber) {
        ((SharedPreferences) prefs).edit().putString("PendingVerification", phoneNumber).apply();
    }

    /** The area of the delivery address being saved. */
    public String getDeliveryArea() {
        return ((SharedPreferences) prefs).getString("OrderDeliveryArea", "");
    }

    public Store getSelectedStore() {
        return getOrderStore();
    }

    public Store getStore() {
        return getOrderStore();
    }

    public Store cartRestaurant() {
        return getOrderStore();
    }

    public void setSelectedStore(Store store) {
        setOrderStore(store);
    }

    /** The delivery address; a delivery order cannot be sent without one. */
    public Address ensureAddress() {
        // Throws IllegalStateException rather than returning null, so a missing address stops the
        // caller at this point.
        Address address = getAddress();
        if (address == null) {
            throw new IllegalStateException("A delivery order needs an address");
        }
        return address;
    }

    public Address getAddress() {
        return getOrderAddress();
    }

    public Address getSelectedAddress() {
        return getOrderAddress();
    }

    public String getDeliveryAddress() {
        return getOrderDeliveryAddress();
    }

    public String getLatitude() {
        return getOrderLatitude();
    }

    public String getLongitude() {
        return getOrderLongitude();
    }

    public CustomerCar getCar() {
        return getElvetroCar();
    }

    public CustomerCar getCarDetails() {
        return getElvetroCar();
    }

    public CustomerCar getCustomerCar() {
        return getElvetroCar();
    }

    public void setCarDetails(CustomerCar car) {
        setElvetroCar(car);
    }

    public MenuCategory getPendingCategory() {
        return getFavoriteMenuCategory();
    }

    public void setPendingCategory(MenuCategory menuCategory) {
        setFavoriteMenuCategory(menuCategory);
    }

    public MenuItem getPendingItem() {
        return getFavoriteMenuItem();
    }

    public void setPendingItem(MenuItem menuItem) {
        setFavoriteMenuItem(menuItem);
    }

    /**
     * The rewards chosen on the rewards screen, which its cards count and keep from being chosen
     * again; the cart screen clears them when it opens. Kept apart from the cart's own rewards
     * (RewardMenuItems), which the cart shows.
     */
    public ArrayList<MenuItem> getRewardItems() {
        String itemsJson = ((SharedPreferences) this.prefs).getString("RewardItems", null);
        // Parsed with the same token as getRewardMenuItems but from the separate "RewardItems"
        // key; a missing key gives a new empty list.
        return itemsJson == null ? new ArrayList<>() : GsonProvider.getGson().fromJson(itemsJson, new MenuItemListBackupToken().getType());
    }

    public void setRewardItems(ArrayList items) {
        androidx.compose.ui.semantics.a_2.u((SharedPreferences) this.prefs, "RewardItems", new Gson().toJson(items));
    }

    public Set getFavoriteIds() {
        return getFavorites();
    }

    public void setSavedIds(Set ids) {
        setFavorites(ids);
    }

    public void setLastModified(String lastModified) {
        setMenuCdnLastModified(lastModified);
    }

    public String getTableNumber() {
        return getDineInTableNumber();
    }

    /** The store of the order, whose id keys the menu's prices (see getCouponCodeForStore), or null. */
    public Store getUser() {
        return getOrderStore();
    }

    public Store getCurrentUser() {
        return getUser();
    }

    public void setUserData(String json) {
        ((SharedPreferences) prefs).edit().putString("UserData", json).apply();
    }

    public void setPromptDismissed(boolean dismissed) {
        ((SharedPreferences) prefs).edit().putBoolean("PromptDismissed", dismissed).apply();
    }

    public void setLocationRequired(boolean required) {
        ((SharedPreferences) prefs).edit().putBoolean("LocationRequired", required).apply();
    }
    // What the menu screens read besides (members they name; added for them).

    public static String getStoreId() {
        // Static; uses the shared instance, so getInstance must be set. Returns null when no store
        // is stored, otherwise that store's id.
        Store store = getInstance().getOrderStore();
        return store == null ? null : store.getId();
    }

    /** The id of an order that the menu goes on to show once, or null. */
    public String getPendingOrder() {
        // Null when no pending order is stored; setPendingOrder(null) clears the key.
        return ((SharedPreferences) this.prefs).getString("PendingOrder", null);
    }

    public void setPendingOrder(String orderId) {
        ((SharedPreferences) this.prefs).edit().putString("PendingOrder", orderId).apply();
    }

    public String getTranslations(String key, String defaultValue) {
        return translateOrDefault(key, defaultValue);
    }

    public String getTranslation(String key) {
        return translate(key);
    }

    // Read by the cart, order type and menu screens under these names.

    /** Whether the customer refused the location permission. */
    public boolean getLocationDenied() {
        return ((SharedPreferences) this.prefs).getBoolean("LocationDenied", false);
    }

    public boolean getPreselectedBranch() {
        return isPreselectedBranch();
    }

    /** The store the order goes to, once one is chosen. */
    public Store getSelectedLocation() {
        return getOrderStore();
    }

    public void setSelectedAddress(Address address) {
        setOrderAddress(address);
    }


    /** Whether a reload of the menu was asked for (the next menu load then goes to the server). */
    public boolean shouldRefreshMenu() {
        // False when the flag was never written.
        return ((SharedPreferences) this.prefs).getBoolean("RefreshMenu", false);
    }

    public void setRefreshMenu(boolean refresh) {
        ((SharedPreferences) this.prefs).edit().putBoolean("RefreshMenu", refresh).apply();
    }

    // Read by the menu screens and tasks under these names.

    /** The store the order goes to (as getSelectedStore), or null. */
    public Store getSelectedBranch() {
        return getOrderStore();
    }

    /** The id of the store the order goes to, or null. */
    public static String getSelectedStoreId() {
        return getStoreId();
    }

    /** Whether the customer has chosen how to order (the menu then loads for that order type). */
    public boolean isOrderTypeSelected() {
        // False until the flag is written as true.
        return ((SharedPreferences) this.prefs).getBoolean("OrderTypeSelected", false);
    }

    public void setOrderTypeSelected(boolean selected) {
        ((SharedPreferences) this.prefs).edit().putBoolean("OrderTypeSelected", selected).apply();
    }

    /** The language the menu is shown in. */
    public String getLanguageId() {
        // Taken from LocaleManager, not from any stored key.
        return LocaleManager.getInstance().getLanguage();
    }

    public void saveFavoriteIds(Set ids) {
        // Same key and commit write as setFavorites.
        setFavorites(ids);
    }
}
