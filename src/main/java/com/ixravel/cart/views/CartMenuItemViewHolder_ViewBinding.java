/*
 * Looks up each of CartMenuItemViewHolder's fourteen view fields in the row layout and assigns
 * them to the holder when the binding is constructed. Every lookup is required, so a missing id or
 * a view of another type makes construction throw, naming the field. The binding keeps no
 * reference to the holder, and unbind leaves all fields assigned.
 */
package com.ixravel.cart.views;

import com.ixravel.R;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CartMenuItemViewHolder_ViewBinding implements Unbinder {
  public CartMenuItemViewHolder_ViewBinding(CartMenuItemViewHolder target, View source) {
    // image goes through findRequiredViewAsType while the others go through findRequiredView plus
    // castView. Both check that the view exists and has the right type, and name the field in any
    // error.
    target.image = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'image'", ImageView.class);
    target.quantity = Utils.castView(Utils.findRequiredView(source, R.id.item_quantity, "field 'quantity'"), R.id.item_quantity, "field 'quantity'", AppCompatTextView.class);
    target.totalPrice = Utils.castView(Utils.findRequiredView(source, R.id.item_total_price, "field 'totalPrice'"), R.id.item_total_price, "field 'totalPrice'", AppCompatTextView.class);
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.item_title, "field 'name'"), R.id.item_title, "field 'name'", AppCompatTextView.class);
    target.modifierItems = Utils.castView(Utils.findRequiredView(source, R.id.item_modifiers, "field 'modifierItems'"), R.id.item_modifiers, "field 'modifierItems'", AppCompatTextView.class);
    target.ingredients = Utils.castView(Utils.findRequiredView(source, R.id.item_ingredients, "field 'ingredients'"), R.id.item_ingredients, "field 'ingredients'", AppCompatTextView.class);
    // plus and minus bind to the frames around the buttons, so the click listeners set in bindItem
    // sit on these frames.
    target.plus = Utils.castView(Utils.findRequiredView(source, R.id.plusBtnFrame, "field 'plus'"), R.id.plusBtnFrame, "field 'plus'", FrameLayout.class);
    target.minus = Utils.castView(Utils.findRequiredView(source, R.id.minusBtnFrame, "field 'minus'"), R.id.minusBtnFrame, "field 'minus'", FrameLayout.class);
    target.delete = Utils.castView(Utils.findRequiredView(source, R.id.deleteBtn, "field 'delete'"), R.id.deleteBtn, "field 'delete'", AppCompatImageButton.class);
    target.edit = Utils.castView(Utils.findRequiredView(source, R.id.editBtn, "field 'edit'"), R.id.editBtn, "field 'edit'", FloatingActionButton.class);
    target.notesContainer = Utils.castView(Utils.findRequiredView(source, R.id.notes_container, "field 'notesContainer'"), R.id.notes_container, "field 'notesContainer'", LinearLayout.class);
    target.notes = Utils.castView(Utils.findRequiredView(source, R.id.item_notes, "field 'notes'"), R.id.item_notes, "field 'notes'", EditText.class);
    target.oldPriceView = Utils.castView(Utils.findRequiredView(source, R.id.old_price_view, "field 'oldPriceView'"), R.id.old_price_view, "field 'oldPriceView'", AppCompatTextView.class);
    // old_price_view and price_pre are separate views. bindItem shows or hides them together and
    // writes the struck price into the oldPrice field bound to price_pre.
    target.oldPrice = Utils.castView(Utils.findRequiredView(source, R.id.price_pre, "field 'oldPrice'"), R.id.price_pre, "field 'oldPrice'", AppCompatTextView.class);
  }

  /**
   * Nothing is cleared here, so the holder keeps its views after unbind, and calling it more than
   * once has no effect.
   */
  @Override
  public void unbind() {
  }
}
