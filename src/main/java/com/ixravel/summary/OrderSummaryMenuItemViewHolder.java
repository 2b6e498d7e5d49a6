/*
 * Renders one cart line in an order summary list: a RecyclerView row showing a menu item's name
 * and quantity, its price as worked out by the checkout presenter, a comma-separated list of the
 * selected modifiers, options, extras, group items and combo components, and a "remove" line for
 * deselected ingredients. It implements the checkout view contract only so that it fits the
 * presenter's type. Every callback of that contract is empty or forwards to an empty one. The
 * presenter is given at construction and is used here only for the price in bind, which relies on
 * the views bound in the constructor.
 */
package com.ixravel.summary;

import com.ixravel.R;
import helpers.ViewUtils;

import app.util.CommonUtils;

import app.cart.AppPrefs;
import app.cart.LocaleManager;

import app.adapters2.ComposeUtils;

import app.analytics.util.NumberFormatter;

import android.text.Html;
import android.text.SpannedString;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixravel.database.AppDatabase;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.MenuItemComponents;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.PrayerTime;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;

import app.cart3.CheckoutView;
import app.cart3.CheckoutPresenter;

import launcher.SheetLauncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class OrderSummaryMenuItemViewHolder extends RecyclerView.ViewHolder implements CheckoutView {

    /**
     * Shared checkout presenter; bind asks it for the item's price, so it must be non-null
     * whenever bind runs.
     */
    public final CheckoutPresenter presenter;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.quantity)
    TextView quantity;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.modifier_items)
    TextView modifierItems;
    @BindView(R.id.ingredients)
    TextView ingredients;

    public OrderSummaryMenuItemViewHolder(CheckoutPresenter presenter, View itemView) {
        super(itemView);
        // Binds the view fields first; until this line runs they are null and bind would fail on
        // them.
        ButterKnife.bind(this, itemView);
        this.presenter = presenter;
    }
    @Override
    public final void showSubtotal(String subtotal, double amount) {

    }
    @Override
    public final void showError(String error) {

    }

    @Override
    public final void googlePayFailed(String message) {
        // Forwards to showError, which is empty here, so a Google Pay failure reported to this row
        // has no visible effect.
        showError(message);
    }

    @Override
    public final SheetLauncher getPaymentSheet() {
        // A row has no payment sheet, so callers always get null.
        return null;
    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final void setupFonts() {

    }

    @Override
    public final void setupTranslations() {

    }

    @Override
    public final void showOrderPlaced(String loyaltyId) {

    }

    @Override
    public final void showOptionSelected(String selectedGroupId, String selectedOptionId, double total, String deliveryTip) {

    }

    /**
     * Fills the row from one menu item, overwriting the text or visibility of the name, price,
     * modifier and ingredient views on every call, so a recycled row keeps none of those values
     * from its previous item.
     */
    public final void bind(MenuItem item) {

        AppDatabase.getInstance();


        // Stays empty when no store is selected; it is only matched against location ids when a
        // store exists, because shouldHideAllModifiers is false otherwise.
        String locationId = "";
        if ( AppPrefs.getInstance().getSelectedStore() != null){
            locationId = AppPrefs.getInstance().getSelectedStore().getId();
        }

        String menuItemName = CommonUtils.capitalizeWords(item.getName(LocaleManager.getInstance().getLanguage()));
        if (menuItemName.isEmpty()) {
            menuItemName = CommonUtils.capitalizeWords(item.getAttributes().getName());
        }
      // Removes every '#' and then adds one, so both "FF6600" and "#FF6600" become "#FF6600" for
      // the font tag.
      String  colorMain = "#" + AppPrefs.getInstance().getColorMain().replace("#", "");

        // Shows the name in a fixed dark color, then a space, then "x" and the localized quantity
        // in the main color, e.g. "Burger x2".
        name.setText(Html.fromHtml("<font color=#1E1E1E>" +menuItemName+ "</font>" + " " + "<font color="+colorMain+">" + "x" + NumberFormatter.localizeNumber("" + item.getAttributes().getQuantity()) + "</font>"));

        boolean isUpsell = item.getAttributes().isUpsell();
        double calculatedItemPrice = presenter.calculateItemPrice(isUpsell, item);

        // Only promo items can show the free label; a regular item that costs 0.0 still shows a
        // formatted zero amount.
        if (!item.isPromo()) {
            //Not promo
         price.setText(CommonUtils.formatCurrencySimple(calculatedItemPrice, true));

        } else {


            // This is an exact comparison, so any nonzero promo price, however small, is formatted
            // as currency instead.
            if (calculatedItemPrice == 0.0) {
                ViewUtils.setTranslatedText("free_caps", "FREE",price);
            } else {
                price.setText(CommonUtils.formatCurrencySimple(calculatedItemPrice, true));
            }

        }

        StringBuilder modifiers = new StringBuilder();
        // Shared by every loop below, so the separators stay right across all sources: the first
        // name appended gets no comma and each later one is preceded by ", ".
        boolean addComma = false;

        // Position of the last selected item in this list, used to pick the combo below
        int menuItemPosition = 0;
        int modifierIndex = 0;
        // Each selected entry is written as name(quantity), e.g. "Cheese(2), Sauce(1)".
        Iterator iterator = ComposeUtils.modifierItemIterator(item);
        while (iterator.hasNext()) {
            ModifierItem modifierItem = (ModifierItem) iterator.next();
            if (modifierItem.getAttributes().isSelected() ) {
                if (addComma)
                    modifiers.append(", ");
                else
                    addComma = true;
                modifiers.append(modifierItem.getAttributes().getTranslatedName().getValue( LocaleManager.getInstance().getLanguage()) + "("+ NumberFormatter.localizeNumber("" + modifierItem.getAttributes().getQuantity())+")");
                // Overwritten on each selected item, so with selections at positions 1 and 3 the
                // combo lookup uses 3; with no selection it stays 0.
                menuItemPosition = modifierIndex;
            }

            modifierIndex++;
        }

        Iterator optionIterator = ViewUtils.optionItemIterator(item);
        while (optionIterator.hasNext()) {
            ModifierItem modifierItem = (ModifierItem) optionIterator.next();
            if (modifierItem.getAttributes().isSelected()) {
                if (addComma)
                    modifiers.append(", ");
                else
                    addComma = true;

                modifiers.append(modifierItem.getAttributes().getTranslatedName().getValue( LocaleManager.getInstance().getLanguage()) + "("+ NumberFormatter.localizeNumber("" + modifierItem.getAttributes().getQuantity())+")");
            }
        }

        Iterator extraIterator = ViewUtils.extraItemIterator(item);
        while (extraIterator.hasNext()) {
            ModifierItem modifierItem = (ModifierItem) extraIterator.next();
            if (modifierItem.getAttributes().isSelected() ) {
                if (addComma)
                    modifiers.append(", ");
                else
                    addComma = true;
                modifiers.append(modifierItem.getAttributes().getTranslatedName().getValue( LocaleManager.getInstance().getLanguage()) + "("+ NumberFormatter.localizeNumber("" + modifierItem.getAttributes().getQuantity())+")");
            }
        }

        // True whenever a store is selected; groups and items whose location ids include that
        // store's id are then left out below.
        boolean shouldHideAllModifiers = AppPrefs.getInstance().getSelectedStore() != null;

        for (ModifierGroup modifierGroup : item.getModifierGroups()) {
            VisibilityConfig visibilityConfig = modifierGroup.getAttributes().getVisibilityConfig();

            // Skips a group that is excluded for the selected store, or whose visibility config
            // starts as "hidden" in any letter case; && binds tighter than ||, so the hidden test
            // applies even when no store is selected.
            if ((shouldHideAllModifiers && modifierGroup.getLocationIds().contains(locationId)) || visibilityConfig != null && visibilityConfig.getInitialValue() != null && visibilityConfig.getInitialValue().equalsIgnoreCase("hidden")) {
                continue;
            }

            // Items in a group that was not skipped are still filtered one by one, by store and by
            // selection.
            for (ModifierItem modifierItem : modifierGroup.getModifierItems()) {
                if (shouldHideAllModifiers && modifierItem.getLocationIds().contains(locationId)) {
                    continue;
                }
                if (! modifierItem.getAttributes().isSelected()) {
                    continue;
                }
                if (addComma)
                    modifiers.append(", ");
                else
                    addComma = true;
                modifiers.append(modifierItem.getAttributes().getTranslatedName().getValue( LocaleManager.getInstance().getLanguage()) + "("+ NumberFormatter.localizeNumber("" + modifierItem.getAttributes().getQuantity())+")");
            }

        }

        for (ModifierItem modifierItem : item.getModifierItems()) {
            if (shouldHideAllModifiers && modifierItem.getLocationIds().contains(locationId)) {
                continue;
            }
            if (! modifierItem.getAttributes().isSelected()) {
                continue;
            }
            if (addComma)
                modifiers.append(", ");
            else
                addComma = true;
            modifiers.append(modifierItem.getAttributes().getTranslatedName().getValue( LocaleManager.getInstance().getLanguage()) + "("+ NumberFormatter.localizeNumber("" + modifierItem.getAttributes().getQuantity())+")");
        }


        // Any exception in the combo section is printed and swallowed; entries appended before it
        // stay in the text, and the rest of bind still runs.
        try {
            //for combo items
            if (item.isCombo) {
                // Takes the combo entry at menuItemPosition, that is, the entry matching the last
                // selected modifier item.
                for (MenuItemComponents options : item.combo.get(menuItemPosition).components) {
                    for (ComponentModifierItem componentModifierItem : options.items) {
                        if (componentModifierItem.selected) {

                            // For sandwich-only items the component's own name is left out, but
                            // its selected group items are still listed.
                            if (!item.isSandwichOnly) {
                                if (addComma)
                                    modifiers.append(", ");
                                else
                                    addComma = true;


                                // Picks the name by language: "en-us" gives English, "fr" gives
                                // French and any other language gives Arabic; the quantity shown
                                // is always 1.
                                modifiers.append(
                                        new StringBuilder()
                                                .append(LocaleManager.getInstance().getLanguage().equalsIgnoreCase("en-us") ? componentModifierItem.name.getEnglish() : LocaleManager.getInstance().getLanguage().equalsIgnoreCase("fr") ? componentModifierItem.name.getFrench() : componentModifierItem.name.getArabic())
                                                .append("(")
                                                .append(NumberFormatter.localizeNumber("" + 1))
                                                .append(")")
                                );
                            }


                            if (!componentModifierItem.modifierGroups.isEmpty()) {
                                for (ModifierGroup group : componentModifierItem.modifierGroups) {
                                    for (int a = 0; a < group.getModifierItems().size(); a++) {
                                        if (group.getModifierItems().get(a).getAttributes().isSelected()) {
                                            if (addComma)
                                                modifiers.append(", ");
                                            else
                                                addComma = true;

                                            modifiers.append(group.getModifierItems().get(a).getAttributes().getTranslatedName().getValue(LocaleManager.getInstance().getLanguage()) + "("+ NumberFormatter.localizeNumber("" + group.getModifierItems().get(a).getAttributes().getQuantity())+")");

                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Hides the modifier view when nothing at all was appended.
        if (modifiers.toString().length() > 0) {
            modifierItems.setText(modifiers.toString());
            modifierItems.setVisibility(View.VISIBLE);
        } else {
            modifierItems.setVisibility(View.GONE);
        }

        StringBuilder removedIngredients = new StringBuilder();
        int ingredientsCount = 0;

        // Adds the translated "remove" word once, with any colon stripped; if the translation is
        // "Remove:" and Onion and Pickles are deselected, the text reads "Remove Onion, Pickles".
        if (item.getIngredients().size() > 0) {
            removedIngredients.append(AppPrefs.getInstance().translate("remove").replace(":", "") + " ");

            for (Ingredient i : item.getIngredients()) {
                if (!i.getAttributes().isSelected()) {
                    if (ingredientsCount > 0) {
                        removedIngredients.append(", ");
                    }
                    ingredientsCount++;
                    removedIngredients.append(i.getAttributes().getName());
                }
            }
        } else {
            ingredientsCount = 0;
        }
        // Visibility depends on the count and not on the builder, because the builder holds the
        // prefix alone when every ingredient is still selected.
        if (ingredientsCount > 0) {
            ingredients.setText(removedIngredients.toString());
            ingredients.setVisibility(View.VISIBLE);
        } else {
            ingredients.setVisibility(View.GONE);
        }
    }


    @Override
    public final void setPresenter(Object presenter) {

    }


    @Override
    public final void logEvent(String event, HashMap valueMap, String extra, double price) {

    }

    @Override
    public final void showPaymentMethodsPlaceholder() {

    }

    @Override
    public final void showTerms(boolean agreed, SpannedString appliedTerms) {

    }
    @Override
    public final void showPaymentMethods(ArrayList cards) {

    }
    @Override
    public final void showPaymentToken(String cardNumber, String expiryDate, String clientToken) {

    }
    @Override
    public final void showWarning(String warning) {

    }
    @Override
    public final void showNotice(String notice) {

    }
    @Override
    public final void showProgress() {

    }

    @Override
    public final void hideProgress() {

    }
    @Override
    public final void dismissDialogs() {

    }

    @Override
    public final void showPrayerTimes(PrayerTime prayerTimes) {

    }

    @Override
    public final void showPromoApplied(String promoName, String promoId) {

    }

    @Override
    public final void showStoreLocation(double latitude, double longitude, double minZoom, double maxZoom, double menuZoom, int storeHide, ArrayList deliveryZones) {

    }

    @Override
    public final void showStores(ArrayList stores) {

    }
    @Override
    public final void showDeliveryFee(double deliveryFee) {

    }

    @Override
    public final void showEmptyCart() {

    }

    /** A row sets no cart expiry of its own. */
    @Override
    public void setCartExpiry() {
    }

    // The checkout screen's own calls (schedule panel, promotion and purchase analytics, final
    // price): this view has no such parts, so they do nothing here.
    @Override
    public void hideSchedulePanel() {
    }

    @Override
    public void logSelectPromotion(String promotionId, String promotionName) {
    }

    @Override
    public void logPurchaseAmount(String amount) {
    }

    @Override
    public void showFinalPrice(double price) {
    }

    @Override
    public void clearCart2() {
    }
}
