/*
 * Fills the detail card of one MenuItem: its localized name, calories, a row of allergen chips,
 * the description, the size choices, and lists of modifier groups and ingredients. bind receives
 * the item as an Object, writes each section in turn and then calls setupSizes. The modifier-group
 * and ingredient lists are shown only when the MenuPresenter's selectedItem has entries, and each
 * is given a freshly built adapter and a listener object that is handed this holder. updateItem
 * simply runs bind again. The other MenuView methods do nothing, and formatPrice returns an empty
 * string.
 */
package com.ixravel.menu.viewholders;

import app.cart.AppPrefs;

import app.cart.LocaleManager;

import app.menu.MenuContract;

import app.menu.MenuPresenter;

import app.menu.MenuView;

import app.menu2.ComboAdapter;

import adapters.BaseViewHolder;

import app.menu2.MenuItemAdapter;

import app.menu2.MultiViewAdapter;

import app.adapters2.ComposeUtils;

import app.cart4.SessionHandler;

import app.cart4.FontHolder;

import app.dispatch3.TaggedDispatcher;

import listeners.ImageLoadListener;

import images.ImageCallback;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.nex3z.flowlayout.FlowLayout;
import com.ixravel.menu.views.MenuItemActivity;
import com.ixravel.solosdk.api.models.objects.Allergen;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixravel.R;

public class MenuItemDetailsViewHolder extends BaseViewHolder implements MenuView {
    /**
     * Must be a MenuPresenter by the time bind runs, because bind casts it to read selectedItem
     * and to build the ComboAdapter.
     */
    public MenuContract presenter;
    /**
     * Serves as the Glide and LayoutInflater context for allergen icons and size cards, and is
     * passed to each adapter, so it has to be set before bind.
     */
    public MenuItemActivity activity;
    /**
     * Each adapter field is overwritten with a new instance whenever bind or setupSizes shows its
     * section. When a section is hidden, the field keeps the adapter from an earlier bind, or
     * null, and the getters below return that.
     */
    public MultiViewAdapter sizesAdapter;
    public ComboAdapter modifierGroupsAdapter;
    public MenuItemAdapter ingredientsAdapter;

    @BindView(2131362500)
    TextView name;

    @BindView(R.id.financial_container)
    TextView calories;

    @BindView(R.id.noResultsTitle)
    TextView description;

    @BindView(2131363693)
    ShimmerFrameLayout shimmer;

    @BindView(2131362767)
    CardView card;

    @BindView(2131362978)
    NestedScrollView nestedScrollView;

    @BindView(2131363792)
    LinearLayout sizesContainer;

    @BindView(2131363789)
    RecyclerView sizesRecyclerView;

    @BindView(2131362621)
    RecyclerView ingredientsRecyclerView;

    @BindView(2131363485)
    TextView ingredientsLabel;

    @BindView(2131362623)
    RecyclerView modifierGroupsRecyclerView;

    @BindView(R.id.deliveryLabel)
    FlowLayout allergensContainer;


    public MenuItemDetailsViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void setupFonts() {

        name.setTypeface(FontHolder.instance.titleFont);
    }

    @Override
    public final void setupViews() {

        // A RecyclerView lays out no rows without a LayoutManager, so this has to run before the
        // adapters set in bind and setupSizes can show anything. Sizes scroll sideways, while
        // modifier groups and ingredients stack vertically.
        sizesRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));

        modifierGroupsRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));

        ingredientsRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public final void setupTranslations() {

    }

    @Override
    public final void bind(Object presenter2) {

        // The argument is cast to the MenuItem to show; any other type throws ClassCastException.
        MenuItem item = (MenuItem) presenter2;
        MenuItemActivity activity2 = this.activity;
        MenuContract presenter1 = this.presenter;

        // The shimmer is hidden first, and the card is made visible only after every section has
        // been filled.
        shimmer.setVisibility(View.GONE);



        String name2 = item.getName(LocaleManager.getInstance().getLanguage());

        this.name.setText(name2);

        String calorie = item.getCalories();

        int calories2 = item.getCalorieCount();


        // The calorie text is used when it is usable. It is skipped when null, empty, or "null" or
        // "0" after trimming, and the integer count is used instead if it is non-zero. For
        // example, text " 0 " with count 250 shows the translated calories label, a space and 250,
        // while text "0" with count 0 hides the view.
        if (calorie != null && !calorie.isEmpty() && !calorie.trim().equals("null") && !calorie.trim().equals("0")) {
            this.calories.setText(AppPrefs.getInstance().translate("calories") + " " + calorie);
            this.calories.setVisibility(View.VISIBLE);
        } else {
            if (calories2 != 0) {
                this.calories.setText(AppPrefs.getInstance().translate("calories") + " " + calories2);
                this.calories.setVisibility(View.VISIBLE);
            } else {
                this.calories.setVisibility(View.GONE);
            }
        }

        allergensContainer.setRtl(LocaleManager.getInstance().isRtl());

        // Clearing first stops a repeated bind, such as the one updateItem runs, from stacking a
        // second set of allergen chips.
        allergensContainer.removeAllViews();


        for (Allergen allergen : item.getAllergens()) {

            LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
            // Inflated with the container as parent for its layout params but not attached; it is
            // added explicitly at the end of the loop body.
            View allergenView = inflater.inflate(R.layout.item_allergen, allergensContainer, false);

            // Bind image
            ImageView allergenImage = allergenView.findViewById(R.id.icon);
            String url = allergen.getAttributes().getIcon().getValue(LocaleManager.getInstance().getLanguage());
            // Null, "null" in any letter case, empty, or a default-image.png URL gets the
            // placeholder and is then hidden, so that chip shows only its name.
            if (url != null && !url.equalsIgnoreCase("null") && !url.isEmpty() && !url.toLowerCase().contains("default-image.png")) {
                // Loads with activity2 as the Glide context, keeps memory caching on and
                // disk-caches both forms; ImageLoadListener receives the target view and 0.
                RequestBuilder<Drawable> builder = Glide.with(activity2).load(url).apply(ImageCallback.iconOptions()).skipMemoryCache(false)

                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                builder.listener(new ImageLoadListener(allergenImage, 0));
                builder.into(allergenImage);
            } else {
                allergenImage.setImageResource(R.drawable.allergen_placeholder);
                allergenImage.setVisibility(View.GONE);
            }

            TextView allergenName = allergenView.findViewById(R.id.allergenName);
            allergenName.setTypeface(FontHolder.instance.bodyFont);
            allergenName.setText(allergen.getAttributes().getName().getValue(LocaleManager.getInstance().getLanguage()));
            allergensContainer.addView(allergenView);
        }

        String description2 = item.getAttributes().getDescription();

        if (description2 != null && !description2.isEmpty() && !description2.equals("null")) {

            description.setText(description2);
            description.setVisibility(View.VISIBLE);

        } else {
            description.setVisibility(View.GONE);
        }

        setupSizes(item);

        // The check reads the presenter's selectedItem, while the groups iterated below come from
        // the item passed to bind.
        if (((MenuPresenter) presenter1).selectedItem.getModifierGroups().size() > 0) {

            HashMap<Integer, Boolean> selectionStatus = new HashMap<>();

            for (ModifierGroup modifierGroup : item.getModifierGroups()) {

                // The key is the group's position from indexOf, and the value is true when the
                // group has no free modifiers. indexOf returns the first equal group, so two equal
                // groups share one key and the later value wins. For example, groups with 0 and
                // then 2 free modifiers give {0=true, 1=false}.
                selectionStatus.put(item.getModifierGroups().indexOf(modifierGroup), modifierGroup.getAttributes().getFreeModifiersCount() == 0);

            }

            this.modifierGroupsAdapter = new ComboAdapter(activity2, (MenuPresenter) presenter1, selectionStatus);
            this.modifierGroupsAdapter.listener = new SessionHandler(13, this, false, item);
            this.modifierGroupsRecyclerView.setAdapter(this.modifierGroupsAdapter);
            this.modifierGroupsRecyclerView.setVisibility(View.VISIBLE);
        } else {
            this.modifierGroupsRecyclerView.setVisibility(View.GONE);
        }

        // Checked the same way as the modifier groups, on selectedItem; the label text is
        // translated before the list is shown.
        if (((MenuPresenter) presenter1).selectedItem.getIngredients().size() > 0) {

            this.ingredientsLabel.setText(AppPrefs.getInstance().translate("ingredients"));

            this.ingredientsAdapter = new MenuItemAdapter(activity2, presenter1);
            this.ingredientsAdapter.category = new TaggedDispatcher(this, 18);
            this.ingredientsRecyclerView.setAdapter(this.ingredientsAdapter);
            this.ingredientsLabel.setVisibility(View.VISIBLE);
            this.ingredientsRecyclerView.setVisibility(View.VISIBLE);
        } else {
            this.ingredientsLabel.setVisibility(View.GONE);
            this.ingredientsRecyclerView.setVisibility(View.GONE);
        }

        card.setVisibility(View.VISIBLE);

        // new Handler() binds to the current thread's Looper, so bind must run on a thread that
        // has one, normally the main thread; ContainerClickListener runs there about 200 ms later.
        new Handler().postDelayed(new ContainerClickListener(this), 200);


    }

    /** Shows the item again after a modifier choice changed it. */
    public final void updateItem(MenuItem item) {
        bind(item);
    }

    /** The modifier groups' adapter, under the name that its listener reads. */
    public final ComboAdapter getModifiersAdapter() {
        return modifierGroupsAdapter;
    }

    /** The ingredients' adapter, under the name that its listener reads. */
    public final MenuItemAdapter getAdapter() {
        return ingredientsAdapter;
    }

    public final void setupSizes(MenuItem item) {

        MenuItemActivity activity2 = this.activity;

        // getSizes() is dereferenced without a null check, so every item passed in needs a sizes
        // object. A visibility config whose initial value is "hidden", in any letter case, hides
        // only the card container; the list keeps its previous visibility.
        VisibilityConfig visibilityConfig = item.getSizes().getAttributes().getVisibilityConfig();

        if (visibilityConfig != null
                && visibilityConfig.getInitialValue() != null &&
                visibilityConfig.getInitialValue().equalsIgnoreCase("hidden")) {
            this.sizesContainer.setVisibility(View.GONE);
        } else {
            this.sizesAdapter = new MultiViewAdapter(activity2, this.presenter);
            this.sizesRecyclerView.setAdapter(this.sizesAdapter);
            // Cards from a previous call are removed before new ones are added, and the adapter is
            // rebuilt each time this branch runs.
            this.sizesContainer.removeAllViews();
            if (item.getSizes().getModifierItems().size() > 1) {

                // Up to three sizes are shown as cards, more go into the horizontal list
                if (ComposeUtils.modifierItemCount(item) <= 3) {
                    // For example, three sizes become three cards with the list hidden, while four
                    // or more leave the container empty and show the list after
                    // notifyDataSetChanged.
                    Iterator<ModifierItem> iterator = ComposeUtils.modifierItemIterator(item);
                    while (iterator.hasNext()) {
                        ModifierItem modifierItem = iterator.next();
                        View sizeView = LayoutInflater.from(activity2).inflate(R.layout.item_size_option, sizesContainer, false);
                        // The size's id is set as the tag on both the card root and its clickable
                        // container, and each container gets a SizeOptionClickListener built on
                        // this holder.
                        sizeView.setTag(modifierItem.getId());
                        MaterialCardView card = sizeView.findViewById(R.id.card);
                        // A selected size gets a 2 dp stroke in the color from that call,
                        // converted to pixels for the screen, so it is 6 px at density 3.0. Other
                        // sizes get a transparent stroke of width 0.
                        if (modifierItem.getAttributes().isSelected()) {
                            card.setStrokeColor(android.support.v4.media.session.a_2.n(activity2));
                            card.setStrokeWidth((int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 2, activity2.getResources().getDisplayMetrics()));
                        } else {
                            card.setStrokeColor(ContextCompat.getColor(activity2, android.R.color.transparent));
                            card.setStrokeWidth(0);
                        }

                        ConstraintLayout container = sizeView.findViewById(R.id.container);
                        container.setTag(modifierItem.getId());
                        container.setOnClickListener(new SizeOptionClickListener(this));

                        TextView sizeName = sizeView.findViewById(R.id.name);
                        sizeName.setTypeface(FontHolder.instance.titleFont);
                        sizeName.setText(modifierItem.getAttributes().getTranslatedName().getValue(LocaleManager.getInstance().getLanguage()));
                        sizesContainer.addView(sizeView);
                    }
                    sizesContainer.setVisibility(View.VISIBLE);
                    sizesRecyclerView.setVisibility(View.GONE);
                } else {
                    sizesAdapter.notifyDataSetChanged();
                    sizesContainer.setVisibility(View.GONE);
                    sizesRecyclerView.setVisibility(View.VISIBLE);
                }
            } else {
                // With one size or none, the card container is hidden and the list's visibility is
                // left as it was.
                sizesContainer.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public final void showItemRange(ArrayList items, int from, int to) {

    }

    @Override
    public final void showMenuItems(ArrayList items, boolean shouldAppend) {

    }

    @Override
    public final void setPresenter(Object presenter2) {

    }

    @Override
    public final void setCartExpiry() {

    }

    @Override
    public final void showItemCount(int count) {

    }

    @Override
    public final void showCategory(MenuCategory category) {

    }

    @Override
    public final void showItemDetail(MenuItem item) {

    }

    @Override
    public final void showItemSizes(MenuItem item) {

    }

    @Override
    public final void showItemAddons(MenuItem item) {

    }

    @Override
    public final void addItemToCart(MenuItem item, MenuCategory category, double price, int quantity) {

    }

    @Override
    public final void showItemUnavailable(MenuItem item) {

    }

    @Override
    public final void showTitle(String title) {

    }

    @Override
    public final void refreshMenu() {

    }

    @Override
    public final void showTotal(double amount) {

    }

    @Override
    public final void clearItems() {

    }

    @Override
    public final void showEmpty() {

    }

    @Override
    public final void showError(String msg) {

    }

    @Override
    public final void showMessage(String msg) {

    }

    @Override
    public final void showLocationMessage(String msg, boolean closedSoon) {

    }

    @Override
    public final void showCategoryList(List categories) {

    }

    @Override
    public final void showCategoryAt(int position, MenuCategory category) {

    }

    @Override
    public final void showCampaign(Campaign campaign) {

    }

    @Override
    public final void showComboJson(String json) {

    }

    @Override
    public final void showCombos(ArrayList items) {

    }

    @Override
    public final void showSearchResults(ArrayList items) {

    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final void loadItemImage(MenuItem item, ImageView view) {

    }

    @Override
    public final void showStore(Store store) {

    }

    @Override
    public final void showModifierGroups(ArrayList groups) {

    }

    @Override
    public final void showCardDetails(String cardDetail, String source) {

    }

    @Override
    public final void showPromotion(String promotion, String source) {

    }

    @Override
    public final void showItemInCategory(MenuCategory category, MenuItem item) {

    }

    @Override
    public final void addItemToCategory(MenuCategory category, MenuItem item) {

    }

    @Override
    public final void updateComponentSelection(int componentIndex, ArrayList componentItemIds, int cumulativeComponentIndex, int cumulativeItemIndex) {

    }

    @Override
    public final void setItemEnabled(int position, boolean enable) {

    }

    @Override
    public final void showCategoryGroups(ArrayList groups, boolean enabled) {

    }

    @Override
    public final void showFavorites(ArrayList items) {

    }

    @Override
    public final void showEmptyState() {

    }

    @Override
    public final String formatPrice(String amount) {
        return "";
    }

    @Override
    public final void logEvent(String event, HashMap options, String source, double amount) {

    }
}
