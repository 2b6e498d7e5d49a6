/*
 * Binds one free reward item in the cart list to its row views. bind loads the item's image
 * through Glide with an ImageReadyListener that reveals the image once it arrives, and shows a
 * translated FREE label as the price. It joins the selected modifiers, extras, sides, visible
 * group modifiers, loose modifiers and combo components into one comma-separated line, lists
 * deselected ingredients as removals, and strikes through a list price above zero. The activity
 * field must be set before bind runs, because the image request and the contract hooks both use
 * it.
 */
package com.ixravel.cart.views;

import com.ixravel.base.BaseActivity;
import com.ixravel.R;
import account.ui.listeners.ActionClickListener;

import app.util.CommonUtils;

import app.cart.AppPrefs;
import app.cart.LocaleManager;

import app.glide.ImageCallback;

import app.base.PresenterView;

import app.adapters2.ComposeUtils;

import app.analytics.util.NumberFormatter;

import app.adapters2.CartContract;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.view.ViewUtils;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixravel.database.AppDatabase;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.MenuItemComponents;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.Translated;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;

import java.util.Iterator;

/**
 * The view fields are filled by the paired _ViewBinding constructor from the row layout.
 */
public class CartRewardItemViewHolder extends RecyclerView.ViewHolder implements PresenterView {

	//@formatter:off
	@BindView(R.id.image_cart_menuitem) ImageView image;
	@BindView(R.id.textview_cart_menuitem_price) AppCompatTextView totalPrice;
	@BindView(R.id.textview_cart_menuitem_name) AppCompatTextView name;
	@BindView(R.id.textview_cart_menuitem_modifierItems) AppCompatTextView modifierItems;
	@BindView(R.id.textview_cart_menuitem_ingredients) AppCompatTextView ingredients;
	@BindView(R.id.imagebutton_cart_menuitem_delete) AppCompatImageButton delete;
	@BindView(R.id.linear_cart_menuitem_notes_container) LinearLayout notesContainer;
	@BindView(R.id.edittext_cart_menuitem_notes) EditText notes;
	@BindView(R.id.textview_cart_menuitem_oldPriceView) AppCompatTextView oldPriceView;
	@BindView(R.id.textview_cart_menuitem_oldPrice) AppCompatTextView oldPrice;
	@BindView(R.id.tvRewardTitle) TextView tvReward;
	//@formatter:on

	public FragmentActivity activity;
	public CartContract helper;

	public CartRewardItemViewHolder(View itemView) {
		super(itemView);
	}

	/** The name the cart lists' adapter binds a row by. */
	public final void bindItem(MenuItem menuItem) {
		bind(menuItem);
	}

	public final void bind(MenuItem menuItem) {
		AppDatabase.getInstance();

		String imageUrl = "";
		// The item's own image is used unless it is null, empty, the text "null" in any case, or a
		// path containing default-image.png. Otherwise the attributes' image is tried, and if that
		// is also empty a fixed default image URL is loaded.
		if (menuItem.getImage() != null
				&& !(menuItem.getImage().equalsIgnoreCase("null") || menuItem.getImage().isEmpty() || menuItem.getImage().toLowerCase().contains(
				"default-image.png")))
			imageUrl = menuItem.getImage();
		else {
			imageUrl = menuItem.getAttributes().getImage();

			if (imageUrl.isEmpty())
				imageUrl = "https://cdn.menu-host.example/system/default-image.png";
		}

		// Glide.with needs activity to be assigned already. The request keeps memory caching on
		// and lets Glide choose the disk cache strategy.
		RequestBuilder<Drawable> glideRequest = Glide.with(activity).load(imageUrl).skipMemoryCache(false);
		glideRequest = glideRequest.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).apply(ImageCallback.defaultOptions());
		// Kind 1 makes the listener treat this holder as a CartRewardItemViewHolder and show its
		// image when the resource is ready.
		glideRequest.listener(new ImageReadyListener(this, 1));
		glideRequest.into(image);

		// A reward costs nothing, so the price slot shows the free_caps translation, with FREE as
		// the default.
		totalPrice.setText(AppPrefs.getInstance().translateOrDefault("free_caps", "FREE"));

		// The name in the current language is capitalised word by word; if that comes back empty,
		// the attribute name is used instead.
		String itemName = CommonUtils.capitalizeWords(menuItem.getName(LocaleManager.getLocaleInfo().getLanguageCode()));
		if (itemName.isEmpty())
			itemName = menuItem.getAttributes().getName();
		name.setText(itemName);

		// firstItem is shared by every loop below, so a comma goes before every entry except the
		// very first, whichever source it comes from; two selected entries read "X(q), Y(q)".
		StringBuilder builder = new StringBuilder();
		boolean firstItem = true;
		int index = 0;
		// position of the last selected modifier; picks the combo entry below
		int lastSelectedIndex = 0;

		// Only this loop counts positions, so lastSelectedIndex ends as the position of the last
		// selected item from this iterator; with selected items at positions 0 and 2 it ends as 2.
		Iterator modifierIterator = ComposeUtils.modifierItemIterator(menuItem);
		while (modifierIterator.hasNext()) {
			ModifierItem modifier = (ModifierItem) modifierIterator.next();
			if (modifier.getAttributes().isSelected()) {
				if (!firstItem) {
					builder.append(", ");
				} else {
					firstItem = false;
				}
				builder.append(
						modifier.getAttributes().getTranslatedName().getValue(LocaleManager.getLocaleInfo().getLanguageCode()) + "(" + NumberFormatter
								.formatQuantity(modifier.getAttributes().getQuantity() + ")"));
				lastSelectedIndex = index;
			}
			index++;
		}

		Iterator extraIterator = ViewUtils.extraItemIterator(menuItem);
		while (extraIterator.hasNext()) {
			ModifierItem modifier = (ModifierItem) extraIterator.next();
			if (modifier.getAttributes().isSelected()) {
				if (!firstItem) {
					builder.append(", ");
				} else {
					firstItem = false;
				}
				builder.append(
						modifier.getAttributes().getTranslatedName().getValue(LocaleManager.getLocaleInfo().getLanguageCode()) + "(" + NumberFormatter
								.formatQuantity(modifier.getAttributes().getQuantity() + ")"));
			}
		}

		Iterator sideIterator = ViewUtils.sideItemIterator(menuItem);
		while (sideIterator.hasNext()) {
			ModifierItem modifier = (ModifierItem) sideIterator.next();
			if (modifier.getAttributes().isSelected()) {
				if (!firstItem) {
					builder.append(", ");
				} else {
					firstItem = false;
				}
				builder.append(
						modifier.getAttributes().getTranslatedName().getValue(LocaleManager.getLocaleInfo().getLanguageCode()) + "(" + NumberFormatter
								.formatQuantity(modifier.getAttributes().getQuantity() + ")"));
			}
		}

		// A group is skipped only when its visibility config has an initial value equal to hidden,
		// ignoring case; a missing config or missing value counts as visible.
		for (ModifierGroup modifierGroup : menuItem.getModifierGroups()) {
			VisibilityConfig visibilityConfig = modifierGroup.getAttributes().getVisibilityConfig();
			if (visibilityConfig == null || visibilityConfig.getInitialValue() == null || !visibilityConfig.getInitialValue().equalsIgnoreCase("hidden")) {
				for (ModifierItem modifier : modifierGroup.getModifierItems()) {
					if (modifier.getAttributes().isSelected()) {
						if (!firstItem) {
							builder.append(", ");
						} else {
							firstItem = false;
						}
						builder.append(modifier.getAttributes().getTranslatedName().getValue(LocaleManager.getLocaleInfo().getLanguageCode()) + "(" + NumberFormatter
										.formatQuantity(modifier.getAttributes().getQuantity() + ")"));
					}
				}
			}
		}

		for (ModifierItem modifier : menuItem.getModifierItems()) {
			if (modifier.getAttributes().isSelected()) {
				if (!firstItem) {
					builder.append(", ");
				} else {
					firstItem = false;
				}
				builder.append(
						modifier.getAttributes().getTranslatedName().getValue(LocaleManager.getLocaleInfo().getLanguageCode()) + "(" + NumberFormatter
								.formatQuantity(String.valueOf(modifier.getAttributes().getQuantity())) + ")");
			}
		}

		// Any exception in the combo part, such as lastSelectedIndex falling outside the combo
		// list, is printed and swallowed, so the entries appended before it still reach the text
		// view.
		try {
			if (menuItem.isCombo) {
				// The combo entry is chosen by lastSelectedIndex from the first modifier loop.
				for (MenuItemComponents itemsComponents : menuItem.combo.get(lastSelectedIndex).components) {
					for (ComponentModifierItem item : itemsComponents.items) {
						if (item.selected) {

							// For sandwich-only items the component's own name is left out, but
							// its selected group modifiers below are still listed.
							if (!menuItem.isSandwichOnly) {
								if (!firstItem) {
									builder.append(", ");
								} else {
									firstItem = false;
								}
								StringBuilder stringBuilder = new StringBuilder();
								String locale = LocaleManager.getLocaleInfo().getLanguageCode();
								Translated translatedName = item.name;

								String imageSub = "";

								// Only en-us and fr get their own name; every other language code
								// falls to the Arabic name. Each component is shown with quantity
								// 1.
								if (locale.equalsIgnoreCase("en-us")) {
									imageSub = translatedName.getEnglish();
								} else if (locale.equalsIgnoreCase("fr")) {
									imageSub = translatedName.getFrench();
								} else {
									imageSub = translatedName.getArabic();
								}

								stringBuilder.append(imageSub).append("(").append(NumberFormatter.formatQuantity(String.valueOf(1))).append(")");
								builder.append(stringBuilder.toString());
							}

							if (!item.modifierGroups.isEmpty()) {
								for (ModifierGroup group : item.modifierGroups) {
									for (int i = 0; i < group.getModifierItems().size(); i++) {
										if (group.getModifierItems().get(i).getAttributes().isSelected()) {
											if (!firstItem) {
												builder.append(", ");
											} else {
												firstItem = false;
											}
											builder.append(group.getModifierItems().get(i).getAttributes().getTranslatedName()
															.getValue(LocaleManager.getLocaleInfo().getLanguageCode()) + "(" + NumberFormatter.formatQuantity(
													String.valueOf(group.getModifierItems().get(i).getAttributes().getQuantity())) + ")");
										}
									}
								}
							}
						}
					}
				}
			}
		} catch (Exception ignored) {

			ignored.printStackTrace();
		}

		modifierItems.setText(builder.toString());

		// Ingredients are read the other way round: those not selected are the ones removed. With
		// cheese deselected and onion selected, the line shows the translated remove word followed
		// by cheese.
		firstItem = true;
		int ingredientsCount = 0;
		StringBuilder ingredientsText = new StringBuilder();
		for (Ingredient ingredient : menuItem.getIngredients()) {
			if (!ingredient.getAttributes().isSelected()) {
				ingredientsCount++;
				if (!firstItem) {
					ingredientsText.append(", ");
				} else {
					firstItem = false;
				}
				ingredientsText.append(ingredient.getAttributes().getName());
			}
		}

		// With nothing removed, the line is set to GONE so it takes no space.
		if (ingredientsCount > 0) {
			ingredients.setText(AppPrefs.getInstance().translate("remove") + " " + ingredientsText.toString());
			ingredients.setVisibility(View.VISIBLE);
		} else {
			ingredients.setVisibility(View.GONE);
		}

		// A list price above zero is struck through along its whole length. Zero or less hides
		// both old-price views.
		if (menuItem.getListPrice() > 0) {
			oldPriceView.setVisibility(View.VISIBLE);
			oldPrice.setVisibility(View.VISIBLE);
			SpannedString srikethroughString = CommonUtils.formatCurrencySimple(menuItem.getListPrice(), true);
			SpannableString spannableString = new SpannableString(srikethroughString);
			spannableString.setSpan(new StrikethroughSpan(), 0, srikethroughString.length(), 0);
			oldPrice.setText(spannableString);
		} else {
			oldPriceView.setVisibility(View.GONE);
			oldPrice.setVisibility(View.GONE);
		}

		// The listener is set again on every bind, replacing the one a recycled row kept from its
		// previous item.
		delete.setOnClickListener(new ActionClickListener(this, 15));
	}

	@Override
	public final void setupViews() {

	}

	/**
	 * Sets the text that does not depend on the item: the note hint, with Add note as the default,
	 * and the reward title.
	 */
	@Override
	public final void setupTranslations() {

		notes.setHint(AppPrefs.getInstance().translateOrDefault("add_note", "Add note"));

		ViewUtils.translateTextView(tvReward, "reward");
	}

	@Override
	public final void setupFonts() {

	}

	@Override
	public final void setPresenter(Object presenter) {

	}

	// The screen contract's cart expiry and event hooks go to the host activity.
	@Override
	public final void setCartExpiry() {
		// Both hooks do nothing when activity is not a BaseActivity, including when it is still
		// null.
		if (activity instanceof BaseActivity) {
			((BaseActivity) activity).setCartExpiry();
		}
	}

	@Override
	public final void logEvent(String eventName, java.util.HashMap<String, String> params, String eventMethod, double eventValue) {
		if (activity instanceof BaseActivity) {
			((BaseActivity) activity).logEvent(eventName, params, eventMethod, eventValue);
		}
	}
}
