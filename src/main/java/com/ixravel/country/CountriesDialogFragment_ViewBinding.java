/*
 * Binds the six views of the country dialog into CountriesDialogFragment and later clears them.
 * The constructor looks up each id in the inflated dialog view and casts it to the type of its
 * field. The card uses the combined find-and-cast helper, and the other views are found first and
 * then cast. unbind nulls the target before clearing every field, so a second call throws instead
 * of running again.
 */
package com.ixravel.country;

import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.ixravel.R;

public class CountriesDialogFragment_ViewBinding implements Unbinder {
   private CountriesDialogFragment target;

   /**
    * The target is stored so that unbind clears the same fragment's fields later.
    */
   public CountriesDialogFragment_ViewBinding(CountriesDialogFragment target, View view) {
      this.target = target;
      target.card = ButterKnifeUtils.findRequiredViewAsType(view, R.id.card, "field 'card'", ConstraintLayout.class);
      target.leftLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.left_layout, "field 'leftLayout'"), R.id.left_layout, "field 'leftLayout'", LinearLayout.class);
      target.leftLabel = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.left_label, "field 'leftLabel'"), R.id.left_label, "field 'leftLabel'", TextView.class);
      target.title = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
      target.confirm = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", MaterialButton.class);
      target.countries = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.countries, "field 'countries'"), R.id.countries, "field 'countries'", RecyclerView.class);
   }

   /**
    * After this call the fragment's view fields are null, so its code must not touch them until
    * the views are bound again.
    */
   public void unbind() {
      CountriesDialogFragment target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Nulling target first is what makes any later unbind call hit the IllegalStateException.
         this.target = null;
         target.card = null;
         target.leftLayout = null;
         target.leftLabel = null;
         target.title = null;
         target.confirm = null;
         target.countries = null;
      }
   }
}
