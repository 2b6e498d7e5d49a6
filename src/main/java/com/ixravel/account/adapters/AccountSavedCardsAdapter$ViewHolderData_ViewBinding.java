/*
 * Fills the five @BindView fields of a read-only saved-card row holder. ButterKnife.bind locates
 * this class by name when the adapter creates a holder. Each lookup receives the view id, a
 * description of the field and the expected widget type. The empty unbind leaves the fields in
 * place.
 */
package com.ixravel.account.adapters;


import com.ixravel.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

public class AccountSavedCardsAdapter$ViewHolderData_ViewBinding implements Unbinder {

      public AccountSavedCardsAdapter$ViewHolderData_ViewBinding(AccountSavedCardsAdapter$ViewHolderData target, View source) {
            // ivCard and ivSelected are bound to the card and selected ids, so the field
            // descriptions name the fields, not the ids.
            target.ivCard = ButterKnifeUtils.findRequiredViewAsType(source, R.id.card, "field 'ivCard'", ImageView.class);
            target.number = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.number, "field 'number'"), R.id.number, "field 'number'", TextView.class);
            target.ivSelected = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.selected, "field 'ivSelected'"), R.id.selected, "field 'ivSelected'", ImageView.class);
            target.main = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.main, "field 'main'"), R.id.main, "field 'main'", ConstraintLayout.class);
            target.btnDelete = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete'"), R.id.btnDelete, "field 'btnDelete'", ImageView.class);
      }

      @Override
      public void unbind() {
      }
}
