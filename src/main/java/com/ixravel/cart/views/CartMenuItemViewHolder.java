/*
 * Fills one cart row from a MenuItem: image, quantity, line total and name, plus a comma-separated
 * summary of selected modifiers, the removed ingredients, a struck-through list price and an
 * optional notes field. Whoever creates the holder must assign the public activity and cart fields
 * before bindItem, since setPresenter stores nothing, and cart is read as a CartPresenter for
 * pricing. Button clicks and note edits go to listener objects that receive this holder plus a
 * numeric code. Cart expiry and event logging go to activity when it is a BaseActivity.
 */
package com.ixravel.cart.views;

import com.ixravel.base.BaseActivity;
import com.ixravel.R;
import app.adapters2.CartContract;
import app.adapters2.CartPresenter;
import app.adapters2.ComposeUtils;
import app.analytics.util.NumberFormatter;
import app.base.PresenterView;
import app.cart.AppPrefs;
import app.cart.LocaleManager;
import app.cart.listeners.CartPresenter2;
import app.image.ImageCallback;
import app.menu.actions.MultiActionClickListener2;
import app.util.CommonUtils;
import app.view.ViewUtils;
import text.watchers.MultiTextWatcher;

import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.h_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixravel.database.AppDatabase;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.MenuItemComponents;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;

import java.util.Iterator;

public class CartMenuItemViewHolder extends RecyclerView.ViewHolder implements PresenterView {
	/**
	 * Used as the context for loading the image and as the target of forwarded calls; whoever
	 * creates the holder must set it.
	 */
	public FragmentActivity activity;
	@BindView(R.id.item_iv)
	ImageView image;
	@BindView(R.id.item_quantity)
	AppCompatTextView quantity;
	@BindView(R.id.item_total_price)
	AppCompatTextView totalPrice;
	@BindView(R.id.item_title)
	AppCompatTextView name;
	@BindView(R.id.item_modifiers)
	AppCompatTextView modifierItems;
	@BindView(R.id.item_ingredients)
	AppCompatTextView ingredients;
	@BindView(R.id.plusBtnFrame)
	FrameLayout plus;
	@BindView(R.id.minusBtnFrame)
	FrameLayout minus;
	@BindView(R.id.deleteBtn)
	AppCompatImageButton delete;
	@BindView(R.id.editBtn)
	FloatingActionButton edit;
	@BindView(R.id.notes_container)
	LinearLayout notesContainer;
	@BindView(R.id.item_notes)
	EditText notes;
	@BindView(R.id.old_price_view)
	AppCompatTextView oldPriceView;
	@BindView(R.id.price_pre)
	AppCompatTextView oldPrice;
	/**
	 * Must hold a CartPresenter before bindItem runs, because the price is computed through that
	 * cast.
	 */
	public CartContract cart;

	public CartMenuItemViewHolder(View itemView) {
		super(itemView);
	}

	/**
	 * Ignores its argument; cart and activity are assigned directly instead.
	 */
	@Override
	public final void setPresenter(Object presenter) {
	}

	@Override
	public final void setupViews() {
		// not used
	}

	@Override
	public final void setupFonts() {
		// not used
	}

	@Override
	public final void setupTranslations() {
		notes.setHint(AppPrefs.getInstance().translateOrDefault("add_note", "Add note"));
	}

	public final void bindItem(MenuItem data) {
		AppDatabase.getInstance();
		final MenuItem item = data;

		// Promo items keep the space of their plus and minus frames but hide them, so their
		// quantity can't be changed from the row. Edit follows the same rule below.
		plus.setVisibility(item.isPromo() ? View.INVISIBLE : View.VISIBLE);
		minus.setVisibility(item.isPromo() ? View.INVISIBLE : View.VISIBLE);

		plus.setOnClickListener(new CartPresenter2(this, 0));
		minus.setOnClickListener(new MultiActionClickListener2(this, item, 6));

		String imageUrl = item.getImage();
		String defaultImage = "https://cdn.menu-platform.example/system/default-image.png";

		// A null, empty or literal "null" image value, or one already pointing at the default
		// image file, is replaced by the fixed default image.
		if (imageUrl == null || imageUrl.equalsIgnoreCase("null") || imageUrl.isEmpty()
				|| imageUrl.toLowerCase().contains("default-image.png")) {
			imageUrl = defaultImage;
		}

		// The request uses DiskCacheStrategy.ALL and ImageCallback's default options, and is then
		// given an ImageLoadListener and the image view.
		h_2 request = ((h_2) com.bumptech.glide.a_2
				.d(activity).l(imageUrl).s(false)).e(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).a(ImageCallback.defaultOptions());

		request.E(new app.order.ui.ImageLoadListener());
		request.C(image);
		String qty = NumberFormatter.formatQuantity(String.valueOf(item.getAttributes().getQuantity()));
		quantity.setText(qty);

		// calculateItemPrice gives a per-unit price that is multiplied by quantity; a unit price
		// of 12.5 with quantity 2 shows 25.0 formatted as currency.
		double total = ((CartPresenter) cart).calculateItemPrice(item, -1);
		if (!item.isPromo()) {
			CharSequence totalFormatted = CommonUtils.formatCurrencySimple(total * item.getAttributes().getQuantity(), true);
			totalPrice.setText(totalFormatted);
		} else {
			// Promo items show a price only when it is above zero; otherwise the row shows the
			// free_caps translation, or FREE.
			if (total > 0) {
				CharSequence totalFormatted = CommonUtils.formatCurrencySimple(total * item.getAttributes().getQuantity(), true);
				totalPrice.setText(totalFormatted);
			} else {
				ViewUtils.setTranslationOrDefault("free_caps", "FREE", totalPrice);
			}
		}

		name.setText(item.getName(LocaleManager.getInstance().getLanguageCode()));

		StringBuilder mi = new StringBuilder();
		// first is shared by every section below, including combo components. So ", " separates
		// entries across sections and never starts the string.
		boolean first = true;
		int combo = 0;
		int j = 0;
		Iterator<ModifierItem> iterator = ComposeUtils.modifierItemIterator(item);
		while (iterator.hasNext()) {
			ModifierItem modifierItem = iterator.next();
			if (modifierItem.getAttributes().isSelected()) {
				if (!first) {
					mi.append(", ");
				} else {
					first = false;
				}
				String name = modifierItem
								.getAttributes()
								.getTranslatedName()
								.getValue(LocaleManager
												.getInstance()
												.getLanguageCode());
				String qty2 = String.valueOf(modifierItem
								.getAttributes()
								.getQuantity());
				mi.append(name).append("(").append(NumberFormatter.formatQuantity(qty2 + ")"));
				// combo keeps the position of the last selected item from this first iterator.
				// With selections at positions 0 and 2 it ends as 2, and with none it stays 0. It
				// picks the combo entry used further down.
				combo = j;
			}
			j++;
		}

		Iterator<ModifierItem> iterator1 = ViewUtils.iterateSecondaryModifiers(item);
		while (iterator1.hasNext()) {
			ModifierItem modifierItem = iterator1.next();
			if (modifierItem.getAttributes().isSelected()) {
				if (!first) {
					mi.append(", ");
				} else {
					first = false;
				}
				String name = modifierItem
								.getAttributes()
								.getTranslatedName()
								.getValue(LocaleManager
												.getInstance()
												.getLanguageCode());
				String qty2 = String.valueOf(modifierItem
								.getAttributes()
								.getQuantity());
				mi.append(name).append("(").append(NumberFormatter.formatQuantity(qty2 + ")"));
			}
		}

		Iterator<ModifierItem> iterator2 = ViewUtils.iterateTertiaryModifiers(item);
		while (iterator2.hasNext()) {
			ModifierItem modifierItem = iterator2.next();
			if (modifierItem.getAttributes().isSelected()) {
				if (!first) {
					mi.append(", ");
				} else {
					first = false;
				}
				String name = modifierItem
								.getAttributes()
								.getTranslatedName()
								.getValue(LocaleManager
												.getInstance()
												.getLanguageCode());
				String qty2 = String.valueOf(modifierItem
								.getAttributes()
								.getQuantity());
				mi.append(name).append("(").append(NumberFormatter.formatQuantity(qty2 + ")"));
			}
		}

		for (ModifierGroup mg : item.getModifierGroups()) {
			VisibilityConfig vc = mg.getAttributes().getVisibilityConfig();
			// Groups whose visibility config starts as hidden, compared without case, add nothing
			// to the summary.
			if (vc != null
					&& vc.getInitialValue() != null
					&& vc.getInitialValue()
					.equalsIgnoreCase("hidden")) {
				continue;
			}
			for (ModifierItem modifierItem : mg.getModifierItems()) {
				if (modifierItem.getAttributes().isSelected()) {
					if (!first) {
						mi.append(", ");
					} else {
						first = false;
					}
					String name = modifierItem
									.getAttributes()
									.getTranslatedName()
									.getValue(LocaleManager
													.getInstance()
													.getLanguageCode());
					String qty2 = String.valueOf(modifierItem
									.getAttributes()
									.getQuantity());
					mi.append(name).append("(").append(NumberFormatter.formatQuantity(qty2 + ")"));
				}
			}
		}

		for (ModifierItem modifierItem : item.getModifierItems()) {
			if (modifierItem.getAttributes().isSelected()) {
				if (!first) {
					mi.append(", ");
				} else {
					first = false;
				}
				String name = modifierItem
								.getAttributes()
								.getTranslatedName()
								.getValue(LocaleManager
												.getInstance()
												.getLanguageCode());
				String qty2 = String.valueOf(modifierItem
								.getAttributes()
								.getQuantity());
				mi
								.append(name)
								.append("(")
								.append(NumberFormatter.formatQuantity(qty2))
								.append(")");
			}
		}

		// Any exception in the combo part, such as a combo index past the end of the list, is
		// printed and swallowed, so the summary built so far is still shown.
		try {
			if (item.isCombo) {
				for (MenuItemComponents component : item.combo
								.get(combo).components) {
					for (ComponentModifierItem item1 : component.items) {
						if (item1.selected) {
							// Sandwich-only combos leave out the component's own name but still
							// list its selected modifiers.
							if (!item.isSandwichOnly) {
								if (!first) {
									mi.append(", ");
								} else {
									first = false;
								}
								String lang = LocaleManager.getInstance().getLanguageCode();
								String name = "";
								// en-us picks the English name, fr the French one, and every other
								// language code the Arabic one.
								if (lang.equalsIgnoreCase("en-us")) {
									name = item1.name.getEnglish();
								} else if (lang.equalsIgnoreCase("fr")) {
									name = item1.name.getFrench();
								} else {
									name = item1.name.getArabic();
								}
								// Components are always listed with quantity 1.
								mi.append(name).append("(").append(NumberFormatter.formatQuantity(String.valueOf(1))).append(")");
							}
							if (!item1.modifierGroups.isEmpty()) {
								for (ModifierGroup modifierGroup : item1.modifierGroups) {
									for (int i = 0; i < modifierGroup.getModifierItems().size(); i++) {
										if (modifierGroup.getModifierItems().get(i).getAttributes().isSelected()) {
											if (!first) {
												mi.append(", ");
											} else {
												first = false;
											}
											String name = modifierGroup.getModifierItems().get(i).getAttributes().getTranslatedName().getValue(LocaleManager.getInstance().getLanguageCode());
											String qty2 = String.valueOf(modifierGroup.getModifierItems().get(i).getAttributes().getQuantity());
											mi.append(name).append("(").append(NumberFormatter.formatQuantity(qty2)).append(")");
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
		modifierItems.setText(mi.toString());

		// Ingredients that are not selected count as removed. Two removed ingredients Onion and
		// Tomato show as the remove translation followed by "Onion, Tomato"; with none removed the
		// line is hidden.
		StringBuilder exclusions = new StringBuilder();
		boolean firstRemoved = true;
		int removed = 0;
		for (Ingredient ingredient : item.getIngredients()) {
			if (!ingredient.getAttributes().isSelected()) {
				removed++;
				if (!firstRemoved) {
					exclusions.append(", ");
				} else {
					firstRemoved = false;
				}
				exclusions.append(ingredient.getAttributes().getName());
			}
		}
		if (removed > 0) {
			ingredients.setText(AppPrefs.getInstance().translate("remove")
					+ " " + exclusions.toString());
			ingredients.setVisibility(View.VISIBLE);
		} else {
			ingredients.setVisibility(View.GONE);
		}

		// A positive list price is shown struck through from its first to its last character; a
		// price of zero or less hides both old-price views.
		if (item.getListPrice() > 0) {
			oldPriceView.setVisibility(View.VISIBLE);
			oldPrice.setVisibility(View.VISIBLE);
			boolean showCurrencyFormat = true;
			CharSequence priceText = CommonUtils.formatCurrencySimple(item.getListPrice(), showCurrencyFormat);
			SpannableString string = new SpannableString(priceText);
			string.setSpan(new StrikethroughSpan(), 0, priceText.length(), 0);
			oldPrice.setText(string);
		} else {
			oldPriceView.setVisibility(View.GONE);
			oldPrice.setVisibility(View.GONE);
		}

		// Delete and edit clicks use the same listener class as plus, with codes 1 and 2 where
		// plus uses 0. Minus uses a separate listener that also receives the item.
		delete.setOnClickListener(new CartPresenter2(this, 1));

		edit.setVisibility(item.isPromo() ? View.INVISIBLE : View.VISIBLE);
		edit.setOnClickListener(new CartPresenter2(this, 2));

		// The concept's cart-notes setting decides whether the notes field shows at all. When it
		// shows, it is filled from the item's stored notes.
		if (!AppPrefs.getInstance().getConcept().isCartItemsNotesEnabled()) {
			notesContainer.setVisibility(View.GONE);
		} else {
			notesContainer.setVisibility(View.VISIBLE);
			String notes = item.getAttributes().getNotes();
			if (notes.isEmpty()) {
				this.notes.setText("");
			} else {
				this.notes.setText(notes);
			}
			// The watcher gets this holder and code 8, and one is added on each bind that shows
			// notes.
			this.notes.addTextChangedListener(new MultiTextWatcher(this, 8));
		}
	}

	// The screen contract's cart expiry and event hooks go to the host activity.
	@Override
	public final void setCartExpiry() {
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
