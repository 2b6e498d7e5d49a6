/*
 * Shows one menu item in a pull-to-zoom list with a quantity stepper, a running total, a favourite
 * toggle and an add or update button, and acts as the MenuView that a MenuPresenter reports back
 * to. onResume picks the item from a pending favourite saved in AppPrefs first, and otherwise from
 * intent extras asking for a cart add, an item by id, or a cart item by index. showItemInCategory
 * then builds the adapter, the total and the counter. Several MenuView callbacks are empty here;
 * others log analytics, use a JSON cache or leave for MainActivity.
 */
package com.ixravel.menu.views;

import app.common.CommonUtils;

import app.constants.CardConstants;

import app.menu.actions.DialogClickListener;

import app.cart4.FontHolder;

import formatting.PriceFormatter;

import app.menu.item.MenuItemClickListener;

import app.menu.CartAddWorker;
import app.menu.MenuPresenter;
import app.menu.MenuContract;
import app.menu.MenuView;

import app.menu2.MenuItemAdapter;
import app.menu2.MenuItemDetailsViewHolderFactory;
import app.menu2.MenuItemImageViewHolderFactory;

import app.analytics.util.NumberFormatter;

import app.cart.AppPrefs;
import app.cart.UserSession;

import ui.ViewUtils;

import app.adapters2.ComposeUtils;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixravel.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MenuItemActivity extends BaseActivity implements MenuView {
   @BindView(R.id.navigation)
   View navigation;
   @BindView(R.id.back)
   ImageButton back;
   @BindView(R.id.favorite_button)
   ImageButton favorite;
   @BindView(R.id.concept_image)
   ImageView conceptImage;
   @BindView(R.id.overlay)
   View overlay;
   @BindView(R.id.image_shimmer)
   ShimmerFrameLayout imageShimmer;
   @BindView(R.id.details_shimmer)
   ShimmerFrameLayout detailsShimmer;
   @BindView(R.id.recyclerView)
   PullZoomRecyclerView recyclerView;
   @BindView(R.id.quantity)
   TextView quantity;
   @BindView(R.id.add_to_bag)
   TextView add;
   @BindView(R.id.item_total)
   TextView total;
   @BindView(R.id.back_container)
   RelativeLayout backContainer;
   @BindView(R.id.menu_feedback_layout)
   ConstraintLayout footer;
   @BindView(R.id.loadingOverlay)
   ConstraintLayout totalContainer;
   @BindView(R.id.item_minus)
   FloatingActionButton minus;
   @BindView(R.id.item_plus)
   FloatingActionButton plus;
   public MenuPresenter presenter;
   /**
    * Index into AppPrefs' cached cart items, or -1 when the item did not come from the cart; 0 or
    * more labels the button "update" and sends back navigation to the cart tab.
    */
   public int cartIndex = -1;
   /**
    * Set from the "favorite" extra; when true, back and a successful add use the normal back stack
    * instead of opening MainActivity.
    */
   public boolean fromFavorite = false;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_menu_item);
      ButterKnife.bind(this);
      this.presenter = new MenuPresenter(this);
   }

   @Override
   public final void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // Keeps the new intent so the following onResume reads its extras rather than those the
      // activity was first launched with.
      this.setIntent(intent);
   }

   @Override
   public final void onResume() {
      super.onResume();
      this.presenter.initView();
      // A saved favourite takes priority over every extra and needs both the category and the item
      // to be set.
      if (AppPrefs.getInstance().getFavoriteMenuCategory() != null && AppPrefs.getInstance().getFavoriteMenuItem() != null) {
         this.presenter.selectedCategory = AppPrefs.getInstance().getFavoriteMenuCategory();
         this.presenter.selectedItem = AppPrefs.getInstance().getFavoriteMenuItem();
         this.showItemInCategory(this.presenter.selectedCategory, this.presenter.selectedItem);
         // Clearing both entries stops a later resume from showing and toggling the same favourite
         // again.
         AppPrefs.getInstance().setFavoriteMenuCategory(null);
         AppPrefs.getInstance().setFavoriteMenuItem(null);
         this.showLoadingDialog();
         this.presenter.toggleFavorite(true);
      } else {
         // Only the first match among order_type, the id pair and cart_menu_item is acted on;
         // "favorite" is read independently of these.
         final Bundle extras = this.getIntent().getExtras();
         if (extras != null) {
            if (extras.containsKey("favorite")) {
               this.fromFavorite = extras.getBoolean("favorite");
            }

            if (extras.containsKey("order_type") && extras.getBoolean("order_type")) {
               // CartAddWorker runs with mode 0 off the main thread; shutdown lets that one queued
               // task finish and then ends the thread.
               ExecutorService executor = Executors.newSingleThreadExecutor();
               executor.execute(new CartAddWorker(this.presenter, 0));
               executor.shutdown();
            } else if (extras.containsKey("menu_category_id") && extras.containsKey("menu_item_id")) {
               String categoryId = extras.getString("menu_category_id");
               String itemId = extras.getString("menu_item_id");
               // The stub category carries only the id, which is set as selectedCategory before
               // the item is loaded by id.
               MenuCategory category = new MenuCategory();
               category.setId(categoryId);
               this.presenter.selectedCategory = category;
               this.presenter.loadItemById(itemId, false);
            } else if (extras.containsKey("cart_menu_item")) {
               this.cartIndex = extras.getInt("cart_menu_item");
               List cachedCartItems = AppPrefs.getInstance().getCachedCartItems();
               // A missing cache, or an index at or past its size, shows nothing.
               if (cachedCartItems != null && this.cartIndex < cachedCartItems.size()) {
                  MenuItem item = (MenuItem)cachedCartItems.get(this.cartIndex);
                  this.presenter.selectCategoryForItem(item);
                  this.presenter.selectedItem = item;
                  this.showItemInCategory(this.presenter.selectedCategory, this.presenter.selectedItem);
               }
            }
         }
      }

   }

   @Override
   public final void onBackPressed() {
      // Example: opened from cart index 2, back starts MainActivity with menu false and cart true;
      // from the menu, cartIndex -1 gives menu true and cart false.
      if (!this.fromFavorite) {
         Intent intent = new Intent(this, MainActivity.class);
         // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing MainActivity is brought
         // forward instead of a new one being stacked.
         intent.addFlags(131072);
         intent.putExtra("menu", this.cartIndex == -1);
         intent.putExtra("cart", this.cartIndex != -1);
         this.startActivity(intent);
      } else {
         super.onBackPressed();
      }

      this.finish();
   }

   @Override
   public final void setPresenter(Object presenter) {
      this.presenter = (MenuPresenter)((MenuContract)presenter);
   }

   @Override
   public final void setupViews() {
      this.back.setVisibility(View.INVISIBLE);
      // 0 and 4 are View.VISIBLE and View.INVISIBLE, so the favourite button keeps its space while
      // hidden for signed-out users.
      this.favorite.setVisibility(UserSession.getInstance().isLoggedIn() ? 0 : 4);
      this.backContainer.setVisibility(View.VISIBLE);
      // The back button itself stays invisible and its container takes the mode 0 click; modes 0
      // to 4 go to the back container, favourite, plus, minus and total container.
      this.backContainer.setOnClickListener(new MenuItemClickListener(this, 0));
      this.favorite.setOnClickListener(new MenuItemClickListener(this, 1));
      // The overlay fades from a semi-transparent grey at the top to fully transparent at the
      // bottom.
      GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor("#AAB2B2B2"), Color.parseColor("#00F2F2F2")});
      this.overlay.setBackground(drawable);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
      this.recyclerView.setLayoutManager(layoutManager);
      this.plus.getDrawable().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
      this.plus.setOnClickListener(new MenuItemClickListener(this, 2));
      this.minus.setOnClickListener(new MenuItemClickListener(this, 3));
      this.totalContainer.setOnClickListener(new MenuItemClickListener(this, 4));
   }

   @Override
   public final void setupFonts() {
      this.add.setTypeface(FontHolder.fonts.primary);
      this.total.setTypeface(FontHolder.fonts.primary);
   }

   @Override
   public final void setupTranslations() {
   }

   @Override
   public final void showTitle(String title) {
   }

   @Override
   public final void showLocationMessage(String message, boolean show) {
   }

   @Override
   public final void showLoading() {
   }

   @Override
   public final void hideLoading() {
   }

   @Override
   public final void showError(String message) {
      this.dismissDialogs();
      // Open dialogs are dismissed first, so this alert, with an empty title and a translated ok
      // button, is the only one showing.
      this.showAlertDialog("", message, AppPrefs.getInstance().getTranslation("ok"), new DialogClickListener(this, 1));
   }

   @Override
   public final void showMessage(String message) {
      this.dismissDialogs();
      Toast.makeText(this, message, 0).show();
   }

   @Override
   public final void showEmpty() {
      // CardConstants.extras is shared static state, and add_to_cart_event is logged only once it
      // has been set.
      if (CardConstants.extras != null) {
         FirebaseAnalytics.getInstance(this).logEvent("add_to_cart_event", CardConstants.extras);
      }

   }

   @Override
   public final void showEmptyState() {
      // Confirms with the item_updated toast, then opens MainActivity on the cart tab, brought to
      // the front, and closes this screen.
      this.dismissDialogs();
      Toast.makeText(this, AppPrefs.getInstance().getTranslation("item_updated"), 0).show();
      Intent intent = new Intent(this, MainActivity.class);
      intent.addFlags(131072);
      intent.putExtra("home", false);
      intent.putExtra("menu", false);
      intent.putExtra("cart", true);
      this.startActivity(intent);
      this.finish();
   }

   @Override
   public final void showStore(Store store) {
   }

   @Override
   public final void showCategory(MenuCategory category) {
   }

   @Override
   public final void showCardDetails(String filePath, String value) {
      // Writes value to the JSON cache at filePath; formatPrice reads that cache back.
      CommonUtils.writeJsonToCache(this, filePath, value);
   }

   @Override
   public final void showItemAddons(MenuItem menuItem) {
      // The filled icon needs both a signed-in session and the item's id among the saved favourite
      // ids; otherwise the outline is shown.
      if (UserSession.getInstance().isLoggedIn() && AppPrefs.getInstance().getFavoriteIds().contains(menuItem.getId())) {
         this.favorite.setImageResource(R.drawable.filled_favorite);
      } else {
         this.favorite.setImageResource(R.drawable.ic_favorite_outline);
      }

   }

   @Override
   public final void showPromotion(String message, String code) {
   }

   @Override
   public final void loadItemImage(MenuItem selectedItem, ImageView image) {
   }

   @Override
   public final void showItemDetail(MenuItem item) {
   }

   @Override
   public final void showModifierGroups(ArrayList groups) {
   }

   @Override
   public final void showComponents(ArrayList components, int calories, int maxCal) {
   }

   @Override
   public final void showItemSizes(MenuItem menuItem) {
   }

   @Override
   public final void addItemToCategory(MenuCategory category, MenuItem item) {
   }

   @Override
   public final void showCategoryAt(int index, MenuCategory category) {
   }

   @Override
   public final void showItemInCategory(MenuCategory category, MenuItem item) {
      HashMap attributes = new HashMap();
      attributes.put("Item ID", item.getId());
      attributes.put("Item Name", item.getAttributes().getName());
      this.logEventAttributesMetric("ItemView", attributes, null, 0.0);
      this.favorite.setVisibility(UserSession.getInstance().isLoggedIn() ? 0 : 4);
      this.showItemAddons(item);
      // Register the header image and the item details as the adapter's view types.
      PullZoomRecyclerView recyclerView = this.recyclerView;
      MenuPresenter presenter = this.presenter;
      // Each view type number is the binder map's size at registration, so the header image gets 0
      // and the item details get 1; context maps class to type and source maps type to factory.
      MenuItemAdapter adapter = new MenuItemAdapter();
      HashMap viewTypes = new HashMap<>();
      adapter.context = viewTypes;
      HashMap viewBinders = new HashMap<>();
      adapter.source = viewBinders;
      adapter.category = presenter;
      MenuItemImageViewHolderFactory imageFactory = new MenuItemImageViewHolderFactory(this, recyclerView, presenter);
      int imageType = viewBinders.size();
      viewTypes.put(MenuItemAdapter.headerClass, imageType);
      viewBinders.put(imageType, imageFactory);
      MenuItemDetailsViewHolderFactory detailsFactory = new MenuItemDetailsViewHolderFactory(this, presenter);
      int detailsType = viewBinders.size();
      viewTypes.put(MenuItem.class, detailsType);
      viewBinders.put(detailsType, detailsFactory);
      recyclerView.setAdapter(adapter);
      // With no user in AppPrefs, the price is looked up with a null user id.
      String userId = AppPrefs.getInstance().getUser() != null ? ComposeUtils.currentUserId() : null;
      // Total is quantity times the user's price, for example quantity 2 at 4.5 gives 9.0 before
      // PriceFormatter formats it.
      this.total.setText(PriceFormatter.formatCurrencySimple(item.getAttributes().getQuantity() * item.getPrice(userId), true));
      this.footer.setVisibility(View.VISIBLE);
      this.showItemCount(item.getAttributes().getQuantity());
      this.presenter.calculatePrice(this.presenter.selectedItem, -1);
      if (this.cartIndex >= 0) {
         ViewUtils.setTranslatedText(this.add, "update");
      } else {
         ViewUtils.setTranslatedText(this.add, "add");
      }

      // The shimmers are hidden only after the adapter, total and counter are ready.
      this.imageShimmer.setVisibility(View.GONE);
      this.detailsShimmer.setVisibility(View.GONE);
   }

   @Override
   public final void refreshMenu() {
   }

   @Override
   public final void addItemToCart(MenuItem item, MenuCategory category, double price, int quantity) {
   }

   @Override
   public final void showTotal(double total) {
      this.total.setText(PriceFormatter.formatCurrencySimple(total, true));
   }

   @Override
   public final void showItemCount(int count) {
      // A count of 1 gives minus the dialog_button_negative tint and stops its clicks, while 2 can
      // still go down; a count of 0 is also unclickable but takes the white-icon styling.
      if (count == 1) {
         this.minus.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.dialog_button_negative)));
         this.minus.getDrawable().setColorFilter(ContextCompat.getColor(this, R.color.dialog_button_on_white), PorterDuff.Mode.SRC_IN);
      } else {
         this.minus.setBackgroundTintList(ColorStateList.valueOf(android.support.v4.media.session.a_2.n(this)));
         this.minus.getDrawable().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
      }

      this.minus.setClickable(count > 1);
      this.quantity.setText(NumberFormatter.formatDigits(String.valueOf(count)));
   }

   @Override
   public final void setItemEnabled(int position, boolean enabled) {
   }

   @Override
   public final void updateComponentSelection(int count, ArrayList components, int calories, int maxCal) {
   }

   @Override
   public final void showCategoryList(List categories) {
   }

   @Override
   public final void showItemUnavailable(MenuItem item) {
      // "vibrator" is the Context.VIBRATOR_SERVICE name, and the result is checked for null before
      // use.
      Vibrator vibrator = (Vibrator)this.getSystemService("vibrator");
      if (vibrator != null) {
         // A 500 ms pulse; -1 selects the default amplitude.
         vibrator.vibrate(VibrationEffect.createOneShot(500L, -1));
      }

      this.dismissDialogs();
      // Unless the item was opened from a favourite, this returns to MainActivity's menu tab with
      // order_type true; the activity finishes in either case.
      Toast.makeText(this, AppPrefs.getInstance().getTranslation("item_added_to_cart"), 0).show();
      if (!this.fromFavorite) {
         Intent intent = new Intent(this, MainActivity.class);
         intent.putExtra("order_type", true);
         intent.putExtra("home", false);
         intent.putExtra("menu", true);
         intent.putExtra("cart", false);
         intent.addFlags(131072);
         this.startActivity(intent);
      }

      this.finish();
   }

   @Override
   public final void showCampaign(Campaign campaign) {
   }

   @Override
   public final void showComboJson(String name) {
   }

   @Override
   public final void showCombos(ArrayList combos) {
   }

   @Override
   public final void showMenuItems(ArrayList items, boolean available) {
   }

   @Override
   public final void showFavorites(ArrayList items) {
   }

   @Override
   public final String formatPrice(String price) {
      // Returns the JSON that showCardDetails cached under the given path, not a formatted price.
      return CommonUtils.readJsonFromCache(this, price);
   }

   @Override
   public final void showCategoryGroups(ArrayList categories, boolean reload) {
   }

   @Override
   public final void showSearchResults(ArrayList items) {
   }
}
