/*
 * Static helpers for the menu screens, all reading app state through AppPrefs.getInstance().
 * buildMenuUrl and getMenuId share one rule for picking the application's order-type menu entry
 * that fits the current order type, and each falls back to an app-wide value when nothing is
 * picked. favoriteToMenuItem rebuilds a MenuItem with its modifiers and ingredients from a saved
 * favorite. isMenuIdInList checks whether the application's id is in a list. The two custom-field
 * parsers try Gson first and, when it throws, split the text into key=value pairs by hand and then
 * run a second pass for a bracketed patty list. The short methods at the end only forward to
 * these.
 */
package app.cart;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixravel.solosdk.api.models.objects.CustomFieldObject;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.FavoriteIngredients;
import com.ixravel.solosdk.api.models.objects.FavoriteModifier;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroupCdn;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.OrderTypeMenus;
import com.ixravel.solosdk.api.models.objects.Translated;

import java.util.ArrayList;
import java.util.List;

import json.GsonProvider;

public abstract class MenuHelper {
    /**
     * Returns the URL of the menu to load: the first order-type menu entry that fits the current
     * order type, or else the application's menuRef, with a seconds timestamp appended in both
     * cases.
     */
    public static String buildMenuUrl() {
        OrderType orderType = AppPrefs.getInstance().getOrderType();

        List<OrderTypeMenus> orderTypeMenusList = AppPrefs.getInstance().getApplication().getAttributes().getOrderTypeMenus();

        String menuId = "";
        String menuUri = "";
        if (AppPrefs.getInstance().hasOrderTypeMenus()) {

            // PICKUP, DINE_IN and ELVETRO all accept an entry of type "pickup" (case ignored).
            // Because this branch is tested first, DINE_IN only gets a "dine-in" entry if it comes
            // before every "pickup" entry: for [dine-in, pickup] it picks dine-in, and for
            // [pickup, dine-in] it picks pickup.
            boolean isInStore = orderType == OrderType.PICKUP || orderType == OrderType.DINE_IN || orderType == OrderType.ELVETRO;
            // The break makes the first matching entry win. An order type that matches no branch
            // leaves both menuId and menuUri empty.
            for (OrderTypeMenus orderTypeMenus : orderTypeMenusList) {
                if (isInStore && orderTypeMenus.getType().equalsIgnoreCase("pickup")) {
                    menuId = orderTypeMenus.getId();
                    menuUri = orderTypeMenus.getMenuUri();
                    break;
                } else if (orderType == OrderType.DELIVERY && orderTypeMenus.getType().equalsIgnoreCase("deliver")) {
                    menuId = orderTypeMenus.getId();
                    menuUri = orderTypeMenus.getMenuUri();
                    break;
                } else if (orderType == OrderType.DINE_IN && orderTypeMenus.getType().equalsIgnoreCase("dine-in")) {
                    menuId = orderTypeMenus.getId();
                    menuUri = orderTypeMenus.getMenuUri();
                    break;
                }
            }
            androidx.compose.ui.semantics.a_2.u((SharedPreferences) AppPrefs.getInstance().prefs, "different_menu_id", menuId);
        }
        // Falls back to the default menu when no order-type specific menu URI was found
        if (menuUri.isEmpty()) {
            // Also reached when hasOrderTypeMenus() is false or when the matched entry's URI is
            // empty; menuId plays no part in this fallback.
            menuUri = AppPrefs.getInstance().getApplication().getAttributes().getMenuRef();
        }
        // Whole seconds since the epoch are added as a query parameter, for example 1234567 ms
        // gives "?timestamp=1234", so the returned string changes at most once per second.
        menuUri += "?timestamp=" + (System.currentTimeMillis() / 1000L);
        return menuUri;
    }

    /**
     * Uses the same entry selection as buildMenuUrl but returns only the id, and skips the extra
     * step buildMenuUrl takes after its loop.
     */
    public static String getMenuId() {
        OrderType orderType = AppPrefs.getInstance().getOrderType();

        List<OrderTypeMenus> orderTypeMenusList = AppPrefs.getInstance().getApplication().getAttributes().getOrderTypeMenus();

        String menuId = "";
        if (AppPrefs.getInstance().hasOrderTypeMenus()) {
            // The same precedence holds here: for DINE_IN, a "pickup" entry listed before a
            // "dine-in" entry wins.
            boolean isInStore = orderType == OrderType.PICKUP || orderType == OrderType.DINE_IN || orderType == OrderType.ELVETRO;

            for (OrderTypeMenus orderTypeMenus : orderTypeMenusList) {
                if (isInStore && orderTypeMenus.getType().equalsIgnoreCase("pickup")) {
                    menuId = orderTypeMenus.getId();
                    break;
                } else if (orderType == OrderType.DELIVERY && orderTypeMenus.getType().equalsIgnoreCase("deliver")) {
                    menuId = orderTypeMenus.getId();
                    break;
                } else if (orderType == OrderType.DINE_IN && orderTypeMenus.getType().equalsIgnoreCase("dine-in")) {
                    menuId = orderTypeMenus.getId();
                    break;
                }
            }
        }
        // The fallback is chosen by an empty id here, not an empty URI. A matched entry with a URI
        // but no id therefore makes this method fall back while buildMenuUrl does not.
        if (menuId.isEmpty()) {
            menuId = AppPrefs.getInstance().getMenuId();
        }
        return menuId;
    }

    /**
     * Builds a fresh MenuItem from a saved favorite. It copies the id, name, image, price, each
     * modifier and each ingredient; everything else stays at MenuItem's own defaults.
     */
    public static MenuItem favoriteToMenuItem(Favorite item) {
        MenuItem menuItem = new MenuItem();

        menuItem.setId(item.getAttributes().getItemId());
        menuItem.getAttributes().setName(item.getAttributes().getName());
        menuItem.getAttributes().setImage(item.getAttributes().getImageUri());
        menuItem.getAttributes().setPrice(item.getAttributes().getPrice());
        // Quantity is always set to 1, whatever the favorite stored.
        menuItem.getAttributes().setQuantity(1);

        for (FavoriteModifier favoriteModifier : item.getAttributes().getModifiers()) {
            ModifierItem modifierItem = new ModifierItem();
            // String.valueOf turns the favorite's id into the string id that ModifierItem stores,
            // for example 15 becomes "15".
            modifierItem.setId(String.valueOf(favoriteModifier.getId()));

            String name = favoriteModifier.getName();
            // The one stored name fills the English, Arabic and French slots alike, so every
            // language shows the same text.
            Translated translatedName = new Translated();
            translatedName.setEnglish(name);
            translatedName.setArabic(name);
            translatedName.setFrench(name);

            modifierItem.getAttributes().setName(favoriteModifier.getName());
            modifierItem.getAttributes().setTranslatedName(translatedName);
            modifierItem.getAttributes().setPrice(favoriteModifier.getPrice());
            modifierItem.getAttributes().setQuantity(favoriteModifier.getQuantity());

            // On each pass the current list is copied, one modifier is appended and the copy is
            // set back. After N modifiers the item holds them in the favorite's order, and the
            // list object has been replaced N times rather than edited.
            ArrayList<ModifierItem> modifierItemList = new ArrayList<>(menuItem.getModifierItems());
            modifierItemList.add(modifierItem);

            menuItem.setModifierItems(modifierItemList);
        }
        for (FavoriteIngredients favoriteIngredient : item.getAttributes().getIngredientsList()) {
            Ingredient ingredient = new Ingredient();
            ingredient.setId(String.valueOf(favoriteIngredient.getIngredientId()));
            ingredient.getAttributes().setName(favoriteIngredient.getName());
            ingredient.getAttributes().setPrice(favoriteIngredient.getPrice());
            ingredient.getAttributes().setQuantity(favoriteIngredient.getQuantity());

            // Same copy-append-set pattern as for modifiers; only id, name, price and quantity
            // carry over to each ingredient.
            ArrayList<Ingredient> favoriteList = new ArrayList<>(menuItem.getIngredients());
            favoriteList.add(ingredient);
            menuItem.setIngredients(favoriteList);
        }
        return menuItem;
    }

    /**
     * Always the application's menuRef plus the same seconds timestamp as buildMenuUrl, whatever
     * the order type.
     */
    public static String getDefaultMenuUrl() {
        String menuUri = AppPrefs.getInstance().getApplication().getAttributes().getMenuRef();
        menuUri += "?timestamp=" + (System.currentTimeMillis() / 1000L);
        return menuUri;
    }

    /**
     * True only when the list is non-empty and contains the application's id as a decimal string.
     * An empty list returns false without reading the id.
     */
    public static boolean isMenuIdInList(List list) {
        try {
            if (list.size() > 0) {
                // Parsing and re-stringifying normalizes the id, so "042" is looked up as "42". A
                // null or non-numeric id throws here and ends in false.
                int brandId = Integer.parseInt(AppPrefs.getInstance().getApplication().getId());
                // contains compares with a String, so the list must hold strings. With id 42,
                // ["41","42"] gives true, while a list holding the Integer 42 gives false.
                return list.contains(String.valueOf(brandId));
            }
        } catch (Exception e) {
            // Any exception, including one from a null list or a missing application, is printed
            // and the method returns false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Fills item.customFieldObjectMap in place from item.customField and returns nothing. Gson
     * runs first; a throw from it, or from charAt(0) on an empty string, switches to the hand
     * parser below.
     */
    public static void parseCustomFields(MenuItem item) {
        // Strips every space for the fallback parser; the JSON parse reads the field itself, so
        // spaces inside values stay.
        String customFieldString = new Gson().toJson(item.customField).replace(" ", "");
        try {
            // A string starting with "[" skips the Gson parse and leaves customFieldObjectMap as
            // it was. An empty string throws StringIndexOutOfBoundsException and goes to the
            // fallback.
            String prefix = String.valueOf(customFieldString.charAt(0));
            if (!prefix.equals("["))
                item.customFieldObjectMap = GsonProvider.getGson().fromJson(new Gson().toJsonTree(item.customField), CustomFieldObject.class);
        } catch (Exception e) {
            // Fallback: parse "key=value" pairs manually
            String[] removeBraces1 = customFieldString.split(",");
            String[] yesVal;
            // Each comma-separated piece has its braces removed and is split on "=". Only pieces
            // with exactly two parts are used, so a piece without "=" or with an "=" inside its
            // value is skipped. Keys match ignoring case, and a repeated key keeps its last value.
            for (int i = 0; i < removeBraces1.length; i++) {
                yesVal = removeBraces1[i].replace("{", "").replace("}", "").split("=");
                // For "category-highlight" and "cannot-switch-meal-sandwich", only the value
                // "true" (any case) gives true; every other value gives false.
                if (yesVal.length == 2)
                    if (yesVal[0].equalsIgnoreCase("top_bun"))
                        item.customFieldObjectMap.topBun = yesVal[1];
                    else if (yesVal[0].equalsIgnoreCase("bottom_bun"))
                        item.customFieldObjectMap.bottomBun = yesVal[1];
                    else if (yesVal[0].equalsIgnoreCase("is-ingredient"))
                        item.customFieldObjectMap.isIngredient = yesVal[1];
                    else if (yesVal[0].equalsIgnoreCase("modifier-group"))
                        item.customFieldObjectMap.modifierGroup = yesVal[1];
                    else if (yesVal[0].equalsIgnoreCase("label"))
                        item.customFieldObjectMap.label = yesVal[1];
                    else if (yesVal[0].equalsIgnoreCase("category-highlight"))
                        item.customFieldObjectMap.categoryHighlight = yesVal[1].equalsIgnoreCase("true");
                    else if (yesVal[0].equalsIgnoreCase("cannot-switch-meal-sandwich"))
                        item.customFieldObjectMap.isNotItemable = yesVal[1].equalsIgnoreCase("true");
                    else if (yesVal[0].equalsIgnoreCase("pattys"))
                        item.customFieldObjectMap.patty = yesVal[1];
                    else if (yesVal[0].equalsIgnoreCase("disable-pos-android"))
                        item.customFieldObjectMap.disablePosAndroid = yesVal[1];
                    else if (yesVal[0].equalsIgnoreCase("kiosk_address_id"))
                        item.customFieldObjectMap.kioskAddressId = yesVal[1];
            }
            try {
                // "patty=[" is seven characters long, so indexOf plus 6 lands on the "[". When the
                // marker is absent, indexOf returns -1 and startIndex becomes 5, which the check
                // below reads as not found. Example: "{patty=[a,b]}" gives index 1 and start 7.
                int startIndex = 6 + customFieldString.indexOf("patty=[");
                StringBuilder sb = new StringBuilder();
                // Copies from the "[" up to and including the first "]"; if there is no "]" it
                // runs to the end of the string.
                for (int g = startIndex; g < customFieldString.length(); g++) {
                    sb.append(customFieldString.charAt(g));
                    String postfix = Character.toString(customFieldString.charAt(g));
                    if (postfix.equalsIgnoreCase("]")) {
                        break;
                    }
                }
                // Example: "[a,b]" becomes "a,b" and then the list ["a","b"].
                String[] arrayCleanedValues = sb.toString().replace("[", "").replace("]", "").split(",");
                ArrayList<String> patties = new ArrayList<>();
                for (int k = 0; k < arrayCleanedValues.length; k++) {
                    patties.add(arrayCleanedValues[k]);
                }
                // Only when the marker was found. The list is stored as a JSON array string such
                // as ["a","b"], replacing any value the "pattys" key set earlier.
                if (startIndex > 5)
                    item.customFieldObjectMap.patty = new Gson().toJson(patties);

            } catch (Exception pattyError) {
                pattyError.printStackTrace();
            }
            // The original Gson failure is printed only after the fallback has finished.
            e.printStackTrace();
        }
    }

    /**
     * Same parsing rules as parseCustomFields, but the source string comes from toString() rather
     * than Gson, and the JSON parse reads it with its spaces stripped.
     */
    public static void parseModifierGroupCustomFields(ModifierGroupCdn modifierGroupCdn) {
        // Unlike parseCustomFields, the text comes from customField.toString() outside the try. A
        // null customField therefore throws here and reaches the caller instead of the fallback.
        String customFieldString = modifierGroupCdn.getAttributes().customField.toString().replace(" ", "");
        try {
            // The same rules apply here: a leading "[" leaves customFieldObjectMap untouched, and
            // an empty string drops into the fallback.
            String prefix = String.valueOf(customFieldString.charAt(0));
            if (!prefix.equals("["))
                modifierGroupCdn.getAttributes().customFieldObjectMap = GsonProvider.getGson().fromJson(customFieldString, CustomFieldObject.class);
        } catch (Exception e) {
            // Fallback: parse "key=value" pairs manually
            String removeBraces1[] = customFieldString.split(",");
            String[] yesVal;
            // Same key=value rules as in parseCustomFields: exactly two parts, keys matched
            // ignoring case, last duplicate wins.
            for (int i = 0; i < removeBraces1.length; i++) {
                yesVal = removeBraces1[i].replace("{", "").replace("}", "").split("=");
                if (yesVal.length == 2)
                    if (yesVal[0].equalsIgnoreCase("top_bun"))
                        modifierGroupCdn.getAttributes().customFieldObjectMap.topBun = yesVal[1];
                    else if (yesVal[0].equalsIgnoreCase("bottom_bun"))
                        modifierGroupCdn.getAttributes().customFieldObjectMap.bottomBun = yesVal[1];
                    else if (yesVal[0].equalsIgnoreCase("is-ingredient"))
                        modifierGroupCdn.getAttributes().customFieldObjectMap.isIngredient = yesVal[1];
                    else if (yesVal[0].equalsIgnoreCase("modifier-group"))
                        modifierGroupCdn.getAttributes().customFieldObjectMap.modifierGroup = yesVal[1];
                    else if (yesVal[0].equalsIgnoreCase("label"))
                        modifierGroupCdn.getAttributes().customFieldObjectMap.label = yesVal[1];
                    else if (yesVal[0].equalsIgnoreCase("category-highlight"))
                        modifierGroupCdn.getAttributes().customFieldObjectMap.categoryHighlight = yesVal[1].equalsIgnoreCase("true");
                    else if (yesVal[0].equalsIgnoreCase("cannot-switch-meal-sandwich"))
                        modifierGroupCdn.getAttributes().customFieldObjectMap.isNotItemable = yesVal[1].equalsIgnoreCase("true");
                    else if (yesVal[0].equalsIgnoreCase("pattys"))
                        modifierGroupCdn.getAttributes().customFieldObjectMap.patty = yesVal[1];
                    else if (yesVal[0].equalsIgnoreCase("disable-pos-android"))
                        modifierGroupCdn.getAttributes().customFieldObjectMap.disablePosAndroid = yesVal[1];
                    else if (yesVal[0].equalsIgnoreCase("kiosk_address_id"))
                        modifierGroupCdn.getAttributes().customFieldObjectMap.kioskAddressId = yesVal[1];
            }
            try {
                // Same patty pass as in parseCustomFields: startIndex above 5 means the "patty=["
                // marker was found.
                int startIndex = 6 + customFieldString.indexOf("patty=[");
                StringBuilder sb = new StringBuilder();
                for (int g = startIndex; g < customFieldString.length(); g++) {
                    sb.append(customFieldString.charAt(g));
                    String postfix = Character.toString(customFieldString.charAt(g));
                    if (postfix.equalsIgnoreCase("]")) {
                        break;
                    }
                }
                String[] arrayCleanedValues = sb.toString().replace("[", "").replace("]", "").split(",");
                ArrayList<String> patties = new ArrayList<>();
                for (int k = 0; k < arrayCleanedValues.length; k++) {
                    patties.add(arrayCleanedValues[k]);
                }
                if (startIndex > 5)
                    modifierGroupCdn.getAttributes().customFieldObjectMap.patty = new Gson().toJson(patties);

            } catch (Exception pattyError) {
                pattyError.printStackTrace();
            }
            e.printStackTrace();
        }
    }

    // The same steps under the names the menu's tasks and screens call.

    /** The address of the menu file for the current order type. */
    public static String getMenuKey() {
        // Runs buildMenuUrl in full, so each call also performs its post-loop step and gets a
        // fresh timestamp.
        return buildMenuUrl();
    }

    /** The menu id the upsell items are asked for. */
    public static String getUpsellParams() {
        // Returns getMenuId's result unchanged, including its fallback to AppPrefs.getMenuId().
        return getMenuId();
    }

    /** Whether a menu entry's excluded apps name this app (the entry is then left out). */
    public static boolean isExcludedApp(List list) {
        // Inherits isMenuIdInList's rules: an empty list or any exception gives false.
        return isMenuIdInList(list);
    }

    /**
     * Forwards to parseCustomFields, which fills item.customFieldObjectMap in place.
     */
    public static void prepareMenuItem(MenuItem item) {
        parseCustomFields(item);
    }

    /**
     * Forwards to parseModifierGroupCustomFields, exactly as normalize does.
     */
    public static void prepareModifierGroup(ModifierGroupCdn modifierGroupCdn) {
        parseModifierGroupCustomFields(modifierGroupCdn);
    }

    /**
     * Identical to prepareModifierGroup; either name runs the same parse.
     */
    public static void normalize(ModifierGroupCdn modifierGroupCdn) {
        parseModifierGroupCustomFields(modifierGroupCdn);
    }
}
