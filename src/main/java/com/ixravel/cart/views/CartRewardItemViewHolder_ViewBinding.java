/*
 * Fills every view field of a CartRewardItemViewHolder from its row view by resource id, using
 * ButterKnife's Utils lookups. Each lookup is required, so a layout that lacks one of these ids,
 * or holds a view of another type there, fails while the binding is constructed instead of leaving
 * a field null. The description strings name the field in that error.
 */
package com.ixravel.cart.views;

import com.ixravel.R;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

public class CartRewardItemViewHolder_ViewBinding implements Unbinder {

	public CartRewardItemViewHolder_ViewBinding(CartRewardItemViewHolder target, View source) {
		// image uses findRequiredViewAsType, which finds and casts in one call. The other fields
		// take two steps, findRequiredView and then castView, with the same id and description
		// passed to both.
		target.image = Utils.findRequiredViewAsType(source, R.id.image_cart_menuitem, "field 'image'", ImageView.class);
		target.totalPrice = Utils.castView(Utils.findRequiredView(source, R.id.textview_cart_menuitem_price, "field 'totalPrice'"),
				R.id.textview_cart_menuitem_price, "field 'totalPrice'", AppCompatTextView.class);
		target.name = Utils.castView(Utils.findRequiredView(source, R.id.textview_cart_menuitem_name, "field 'name'"), R.id.textview_cart_menuitem_name, "field 'name'", AppCompatTextView.class);
		target.modifierItems = Utils.castView(Utils.findRequiredView(source, R.id.textview_cart_menuitem_modifierItems,
				"field 'modifierItems'"), R.id.textview_cart_menuitem_modifierItems, "field 'modifierItems'", AppCompatTextView.class);
		target.ingredients = Utils.castView(Utils.findRequiredView(source, R.id.textview_cart_menuitem_ingredients,
				"field 'ingredients'"), R.id.textview_cart_menuitem_ingredients, "field 'ingredients'", AppCompatTextView.class);
		target.delete = Utils.castView(Utils.findRequiredView(source, R.id.imagebutton_cart_menuitem_delete, "field 'delete'"),
				R.id.imagebutton_cart_menuitem_delete, "field 'delete'", AppCompatImageButton.class);
		target.notesContainer = Utils.castView(Utils.findRequiredView(source, R.id.linear_cart_menuitem_notes_container,
				"field 'notesContainer'"), R.id.linear_cart_menuitem_notes_container, "field 'notesContainer'", LinearLayout.class);
		target.notes = Utils.castView(Utils.findRequiredView(source, R.id.edittext_cart_menuitem_notes, "field 'notes'"),
				R.id.edittext_cart_menuitem_notes, "field 'notes'", EditText.class);
		target.oldPriceView = Utils.castView(Utils.findRequiredView(source, R.id.textview_cart_menuitem_oldPriceView,
				"field 'oldPriceView'"), R.id.textview_cart_menuitem_oldPriceView, "field 'oldPriceView'", AppCompatTextView.class);
		target.oldPrice = Utils.castView(Utils.findRequiredView(source, R.id.textview_cart_menuitem_oldPrice,
				"field 'oldPrice'"), R.id.textview_cart_menuitem_oldPrice, "field 'oldPrice'", AppCompatTextView.class);
		// tvReward is cast to a plain TextView to match its field type, while the other text
		// fields are AppCompatTextView.
		target.tvReward = Utils.castView(Utils.findRequiredView(source, R.id.tvRewardTitle, "field 'tvReward'"),
				R.id.tvRewardTitle, "field 'tvReward'", TextView.class);
	}

	/**
	 * Unbinding clears nothing, so the holder keeps its view references after unbind.
	 */
	@Override
	public void unbind() {
	}

}
