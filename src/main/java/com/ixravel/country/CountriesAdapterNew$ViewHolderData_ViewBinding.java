/*
 * Binds the four views of one country row into a ViewHolderData and later clears them. The
 * constructor looks up each id in the inflated row view and casts it to the type of its field. The
 * main container uses the combined find-and-cast helper; the other three first find the view, then
 * cast it. unbind works only once per binding, because it nulls the target before clearing the
 * fields.
 */
package com.ixravel.country;

import binding.ButterKnifeUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.ixravel.R;

public class CountriesAdapterNew$ViewHolderData_ViewBinding implements Unbinder {
   private CountriesAdapterNew.ViewHolderData target;

   public CountriesAdapterNew$ViewHolderData_ViewBinding(CountriesAdapterNew.ViewHolderData target, View view) {
      // The target is kept so that unbind can null the same holder's fields later.
      this.target = target;
      target.mainContainer = ButterKnifeUtils.findRequiredViewAsType(view, R.id.main_container, "field 'mainContainer'", ConstraintLayout.class);
      target.cardContainer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.card_container, "field 'cardContainer'"), R.id.card_container, "field 'cardContainer'", MaterialCardView.class);
      target.countryImage = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.country_image, "field 'countryImage'"), R.id.country_image, "field 'countryImage'", ImageView.class);
      target.countryName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.country_name, "field 'countryName'"), R.id.country_name, "field 'countryName'", TextView.class);
   }

   public void unbind() {
      CountriesAdapterNew.ViewHolderData target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Nulling target first means a second unbind call finds null and throws the
         // IllegalStateException above instead of clearing twice.
         this.target = null;
         target.mainContainer = null;
         target.cardContainer = null;
         target.countryImage = null;
         target.countryName = null;
      }
   }
}
