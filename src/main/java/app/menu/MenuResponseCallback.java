/*
 * Handles replies for several menu-screen requests, with caseIndex choosing the behaviour. Case 0
 * loads categories and sends one item request per category, and case 1 loads campaigns with their
 * promotions. Cases 2 to 4 load item lists, case 5 loads a single store and may pick the order
 * type, and cases 6 and 7 finish adding or removing a favorite. Any other index reports whether a
 * store is open. Success handlers parse the reply, overwrite fields on the shared MenuPresenter
 * and call its view as a MenuView; onError uses the same index to decide whether to log, stay
 * silent or show a message.
 */
package app.menu;

import app.cart.AppPrefs;
import app.analytics2.ApiClient;
import app.analytics.util.NumberFormatter;
import app.api.MenuItemApi;
import app.solo.util.ResponseCallback;
import account.ui.listeners.DisplayOrderComparator;
import tracking.DateFormatter;
import json.GsonProvider;
import common.ErrorLogger;
import app.flags.FeatureFlags;
import tracking.EventTracker;
import app.base.PresenterView;
import config.ApiConfig;

import com.ixravel.solosdk.api.models.objects.Application;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.Facility;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Promotion;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.util.handler.ErrorHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MenuResponseCallback implements ResponseCallback {
    /**
     * Set at construction and never changed, so an instance runs the same branch in onSuccess and
     * onError; every index above 7 takes the default branch.
     */
    public final int caseIndex;
    public final MenuPresenter presenter;

    public MenuResponseCallback(MenuPresenter menuPresenter, int i) {
        this.caseIndex = i;
        this.presenter = menuPresenter;
    }

    // Unused no-op handler.
    private final void ignoreResponse(Object obj) {}

    @Override
    public final void onSuccess(Object obj) {
        switch (this.caseIndex) {
            case 0:
                MenuPresenter menuPresenter = this.presenter;
                try {
                    // A reply without a 'data' array throws JSONException, which is printed and
                    // ends the case before any item request is sent.
                    JSONArray jSONArray = new JSONObject(obj.toString()).getJSONArray("data");
                    ArrayList<MenuCategory> arrayList = (ArrayList) GsonProvider.getGson().fromJson(jSONArray.toString(), new MenuCategoryListToken().getType());
                    menuPresenter.cachedCategories = arrayList;
                    // With an order store chosen, only categories whose location id list does not
                    // contain that store's id are kept; with no store the full list stays.
                    if (AppPrefs.getInstance().getOrderStore() != null) {
                        ArrayList arrayList2 = new ArrayList<>();
                        Iterator<MenuCategory> it = menuPresenter.cachedCategories.iterator();
                        while (it.hasNext()) {
                            MenuCategory next = it.next();
                            if (AppPrefs.getInstance().getOrderStore() != null && !next.getLocationIds().contains(AppPrefs.getInstance().getOrderStore().getId())) {
                                arrayList2.add(next);
                            }
                        }
                        menuPresenter.cachedCategories = arrayList2;
                    }
                    // Sorting comes before the loop so each index handed to
                    // MenuCategoryItemsCallback matches the category's position in the sorted list
                    // that callback writes into.
                    Collections.sort(menuPresenter.cachedCategories, new DisplayOrderComparator(19));
                    // One item request per category, each with its own index: three categories
                    // give indices 0, 1 and 2, and the items callback publishes when its count
                    // reaches 3. An empty list sends no requests.
                    for (int i = 0; i < menuPresenter.cachedCategories.size(); i++) {
                        String id = menuPresenter.cachedCategories.get(i).getId();
                        ApiClient apiClient = ApiClient.getInstance();
                        String menuId = AppPrefs.getInstance().getMenuId();
                        MenuCategoryItemsCallback callback = new MenuCategoryItemsCallback(menuPresenter, i);
                        apiClient.enqueue(((MenuItemApi) apiClient.service).getMenuCategoryItems(ApiConfig.current.getValue(), menuId, id, "1"), callback);
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                MenuPresenter menuPresenter2 = this.presenter;
                try {
                    JSONObject jSONObject = new JSONObject(obj.toString());
                    menuPresenter2.campaigns.clear();
                    menuPresenter2.campaigns = (List) GsonProvider.getGson().fromJson(jSONObject.getJSONArray("data").toString(), new CampaignListTypeToken().getType());
                    // Promotions come only from 'included'; without it the campaigns are shown as
                    // parsed, with no promotion attached and no filtering.
                    if (jSONObject.has("included")) {
                        ArrayList promotions = (ArrayList) GsonProvider.getGson().fromJson(jSONObject.getJSONArray("included").toString(), new PromotionListTypeToken().getType());
                        HashMap promotionsById = new HashMap<>();
                        // Indexing by id gives each campaign a single lookup; a duplicate
                        // promotion id keeps the last one, and a campaign whose promotion id is
                        // absent gets null.
                        for (Promotion promotion : (ArrayList<Promotion>) promotions) {
                            promotionsById.put(promotion.getId(), promotion);
                        }
                        for (Campaign campaign : (List<Campaign>) menuPresenter2.campaigns) {
                            campaign.setPromotion((Promotion) promotionsById.get(campaign.getAttributes().getPromotionId()));
                        }
                        ArrayList filtered = new ArrayList<>();
                        try {
                            for (Campaign campaign : (List<Campaign>) menuPresenter2.campaigns) {
                                // Campaigns lacking a promotion or promotion attributes are left
                                // out of the filtered list.
                                if (campaign.getPromotion() != null && campaign.getPromotion().getAttributes() != null) {
                                    // Delivery promotions are kept only for delivery orders.
                                    if ("delivery".equalsIgnoreCase(campaign.getPromotion().getAttributes().getType())) {
                                        if (AppPrefs.getInstance().getOrderType() == OrderType.DELIVERY) {
                                            filtered.add(campaign);
                                        }
                                        continue;
                                    }
                                    filtered.add(campaign);
                                }
                            }
                        } catch (Exception e) {
                            // A failure partway through keeps only the campaigns filtered so far,
                            // and these still replace the full list below.
                            e.printStackTrace();
                        }
                        menuPresenter2.campaigns.clear();
                        menuPresenter2.campaigns.addAll(filtered);
                    }
                    ((MenuView) menuPresenter2.view).showCampaigns(menuPresenter2.campaigns);
                    return;
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    ErrorLogger.log(e2);
                    return;
                }
            case 2:
                MenuPresenter menuPresenter4 = this.presenter;
                try {
                    JSONArray jSONArray2 = new JSONObject(obj.toString()).getJSONArray("data");
                    ArrayList<MenuItem> arrayList6 = menuPresenter4.allItems;
                    Object view = menuPresenter4.view;
                    arrayList6.clear();
                    ArrayList<MenuItem> arrayList7 = (ArrayList) GsonProvider.getGson().fromJson(jSONArray2.toString(), new MenuItemCacheTypeToken().getType());
                    menuPresenter4.allItems = arrayList7;
                    menuPresenter4.getRecentItems();
                    // The choice depends only on whether a coupon code is stored for the store:
                    // none shows allItems, one shows recentlyViewedItems.
                    if (AppPrefs.getCouponCodeForStore() == null) {
                        ((MenuView) view).showModifierGroups(menuPresenter4.allItems);
                        return;
                    } else {
                        ((MenuView) view).showModifierGroups(menuPresenter4.recentlyViewedItems);
                        return;
                    }
                } catch (JSONException e3) {
                    e3.printStackTrace();
                    return;
                }
            case 3:
                MenuPresenter menuPresenter5 = this.presenter;
                try {
                    JSONArray jSONArray3 = new JSONObject(obj.toString()).getJSONArray("data");
                    menuPresenter5.promotedItems.clear();
                    ArrayList<MenuItem> arrayList8 = (ArrayList) GsonProvider.getGson().fromJson(jSONArray3.toString(), new MenuItemBatchTypeToken().getType());
                    menuPresenter5.promotedItems = arrayList8;
                    ((MenuView) menuPresenter5.view).showFavorites(arrayList8);
                    return;
                } catch (Exception e4) {
                    // This case catches every exception, not just JSON errors, and its onError
                    // branch is silent.
                    e4.printStackTrace();
                    return;
                }
            case 4:
                MenuPresenter menuPresenter6 = this.presenter;
                Object view2 = menuPresenter6.view;
                try {
                    JSONArray jSONArray4 = new JSONObject(obj.toString()).getJSONArray("data");
                    menuPresenter6.popularItems.clear();
                    ArrayList<MenuItem> arrayList9 = (ArrayList) GsonProvider.getGson().fromJson(jSONArray4.toString(), new MenuItemSectionTypeToken().getType());
                    menuPresenter6.popularItems = arrayList9;
                    menuPresenter6.getPopularItems();
                    // As in case 2, showCombos gets popularItems when no coupon code is stored and
                    // featuredItems when one is.
                    if (AppPrefs.getCouponCodeForStore() == null) {
                        ((MenuView) view2).showCombos(menuPresenter6.popularItems);
                        return;
                    } else {
                        ((MenuView) view2).showCombos(menuPresenter6.featuredItems);
                        return;
                    }
                } catch (JSONException e5) {
                    e5.printStackTrace();
                    return;
                }
            case 5:
                MenuPresenter menuPresenter7 = this.presenter;
                Object view5 = menuPresenter7.view;
                try {
                    JSONObject jSONObject2 = new JSONObject(obj.toString());
                    JSONArray jSONArray5 = jSONObject2.getJSONArray("data");
                    // Acts only when 'data' holds exactly one store; zero or several leave the
                    // order store and type untouched.
                    if (jSONArray5.length() == 1) {
                        Store store = Store.parseStore(jSONArray5.getJSONObject(0));
                        // A missing or JSON-null 'included' skips attaching facilities.
                        if (jSONObject2.has("included") && !jSONObject2.isNull("included")) {
                            Iterator iterator = ((ArrayList) GsonProvider.getGson().fromJson(jSONObject2.getJSONArray("included").toString(), new FacilityArrayTypeToken().getType())).iterator();
                            // Attaches the first included facility that belongs to the store.
                            while (iterator.hasNext()) {
                                Facility facility = (Facility) iterator.next();
                                if (store.getFacilitiesIds().contains(facility.getId())) {
                                    // The store's facility list is copied before the append, and
                                    // the loop stops at the first match, so at most one facility
                                    // is added per reply.
                                    ArrayList facilities = new ArrayList<>(store.getFacilities());
                                    facilities.add(facility);
                                    store.setFacilities(facilities);
                                    break;
                                }
                            }
                        }
                        Application application = AppPrefs.getInstance().getApplication();
                        // No application, or an empty or null set of order types, leaves the
                        // selection as it was.
                        if (application != null) {
                            Set<OrderType> orderTypes = application.getAttributes().getOrderTypes();
                            if (orderTypes != null && !orderTypes.isEmpty()) {
                                // Only the first type the set's iterator yields is considered, so
                                // with several types the outcome follows that set's iteration
                                // order.
                                OrderType orderType = orderTypes.iterator().next();
                                // Pickup needs pickupEnabled equal to 1 on the store, while
                                // dine-in has no such check; both save the store and type, set the
                                // selected flag and tell the view.
                                if (orderType.equals(OrderType.PICKUP) && store.getAttributes().getPickupEnabled() == 1) {
                                    AppPrefs.getInstance().setOrderStore(store);
                                    AppPrefs.getInstance().setOrderType(orderType);
                                    menuPresenter7.orderTypeSelected = true;
                                    AppPrefs.getInstance().setOrderTypeSelected(true);
                                    ((MenuView) view5).onOrderTypeSelected();
                                } else if (orderType.equals(OrderType.DINE_IN)) {
                                    AppPrefs.getInstance().setOrderStore(store);
                                    AppPrefs.getInstance().setOrderType(orderType);
                                    menuPresenter7.orderTypeSelected = true;
                                    AppPrefs.getInstance().setOrderTypeSelected(true);
                                    ((MenuView) view5).onOrderTypeSelected();
                                } else {
                                    // Any other first type, or pickup at a store without pickup
                                    // enabled, clears the selected flag but leaves any saved store
                                    // and type in place.
                                    menuPresenter7.orderTypeSelected = false;
                                    AppPrefs.getInstance().setOrderTypeSelected(false);
                                }
                            }
                        }
                    }
                } catch (JSONException e6) {
                    e6.printStackTrace();
                }
                return;
            case 6:
                MenuPresenter menuPresenter8 = this.presenter;
                Object view3 = menuPresenter8.view;
                if (new HashSet<>(Collections.EMPTY_LIST).contains(FeatureFlags.getCurrentVariant())) {
                    EventTracker analyticsTracker = DateFormatter.tracker;
                    if (analyticsTracker != null && !analyticsTracker.isDisabled()) {
                        analyticsTracker.trackEvent(null, "favorite_item");
                    }
                }
                menuPresenter8.updateCartItemQuantity(1, true);
                // The selected item's id is added to the stored favorites and written back; an id
                // already present leaves the set unchanged.
                Set<String> favorites = AppPrefs.getInstance().getFavorites();
                favorites.add(menuPresenter8.selectedItem.getId());
                AppPrefs.getInstance().setFavorites(favorites);
                // The event carries the item id and name, with a value of 0.0.
                HashMap hashMap2 = new HashMap();
                hashMap2.put("Item ID", menuPresenter8.selectedItem.getId());
                hashMap2.put("Item Name", menuPresenter8.selectedItem.getAttributes().getName());
                ((PresenterView) view3).logEvent("AddToFavorites", hashMap2, null, 0.0d);
                ((MenuView) view3).showItemDetail(menuPresenter8.selectedItem);
                ((MenuView) view3).showItemAddons(menuPresenter8.selectedItem);
                ((MenuView) view3).showMessage(AppPrefs.getInstance().translate("item_added_to_favorites"));
                return;
            case 7:
                MenuPresenter menuPresenter9 = this.presenter;
                menuPresenter9.updateCartItemQuantity(1, true);
                // Removal mirrors case 6, and removing an absent id changes nothing; only the
                // add-ons view is refreshed, not the item detail.
                Set<String> favorites2 = AppPrefs.getInstance().getFavorites();
                favorites2.remove(menuPresenter9.selectedItem.getId());
                AppPrefs.getInstance().setFavorites(favorites2);
                Object view4 = menuPresenter9.view;
                ((MenuView) view4).showItemAddons(menuPresenter9.selectedItem);
                ((MenuView) view4).showMessage(AppPrefs.getInstance().translate("item_removed_from_favorites"));
                return;
            default:
                Object view6 = this.presenter.view;
                try {
                    // This branch casts the response to JSONObject instead of parsing its text, so
                    // it needs a JSONObject reply; a missing 'data' object goes to onError.
                    JSONObject data = ((JSONObject) obj).getJSONObject("data");
                    OrderType orderType2 = AppPrefs.getInstance().getOrderType();
                    // An open store shows NumberFormatter's text for it with true; a closed one
                    // shows the translated 'closed' text, falling back to 'Closed', with false.
                    Store parsedStore = Store.parseStore(data);
                    // The store counts as open when a delivery order finds delivery open, or when
                    // another order type finds pickup open.
                    if ((orderType2 == OrderType.DELIVERY && !parsedStore.getAttributes().getOpenDeliver()) || (orderType2 != OrderType.DELIVERY && !parsedStore.getAttributes().getOpenPickup())) {
                        ((MenuView) view6).showLocationMessage(AppPrefs.getInstance().translateOrDefault("closed", "Closed"), false);
                        return;
                    }
                    ((MenuView) view6).showLocationMessage(NumberFormatter.format(parsedStore), true);
                    return;
                } catch (JSONException e7) {
                    e7.printStackTrace();
                    // Routing the parse failure through onError's default branch sends the view an
                    // empty location message with false.
                    onError(e7);
                    return;
                }
        }
    }

    @Override
    public final void onError(Object obj) {
        // Cases 0, 1, 2, 4 and 5 only log; case 3 drops the error without logging.
        switch (this.caseIndex) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
                ErrorLogger.log(obj);
                return;
            case 3:
                return;
            case 6:
                // Both favorite cases log and show ErrorHandler's message for the error, passing
                // the translated add or remove failure text.
                ErrorLogger.log(obj);
                ((MenuView) this.presenter.view).showMessage(ErrorHandler.getErrorMessage(obj, AppPrefs.getInstance().translate("error_add_to_favorites"), null));
                return;
            case 7:
                ErrorLogger.log(obj);
                ((MenuView) this.presenter.view).showMessage(ErrorHandler.getErrorMessage(obj, AppPrefs.getInstance().translate("error_remove_from_favorites"), null));
                return;
            default:
                // The store-status branch logs and sends an empty text with false to
                // showLocationMessage.
                ErrorLogger.log(obj);
                ((MenuView) this.presenter.view).showLocationMessage("", false);
                return;
        }
    }
}
