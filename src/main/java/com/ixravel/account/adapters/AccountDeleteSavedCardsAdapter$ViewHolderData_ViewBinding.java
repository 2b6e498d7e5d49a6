/*
 * Fills the five @BindView fields of a deletable saved-card row holder from the inflated row.
 * ButterKnife.bind finds this class by name when the adapter binds a new holder. Each lookup
 * passes the view id, a description naming the field and the widget class expected. unbind is
 * empty, so the references remain after unbinding.
 */
package com.ixravel.account.adapters;


import com.ixravel.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

public class AccountDeleteSavedCardsAdapter$ViewHolderData_ViewBinding implements Unbinder {

      public AccountDeleteSavedCardsAdapter$ViewHolderData_ViewBinding(AccountDeleteSavedCardsAdapter$ViewHolderData target, View source) {
            // The field names differ from their ids: ivCard binds to card and ivSelected to
            // selected. The description therefore names the field rather than the id.
            target.ivCard = ButterKnifeUtils.findRequiredViewAsType(source, R.id.card, "field 'ivCard'", ImageView.class);
            target.number = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.number, "field 'number'"), R.id.number, "field 'number'", TextView.class);
            target.ivSelected = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.selected, "field 'ivSelected'"), R.id.selected, "field 'ivSelected'", ImageView.class);
            // main is cast to ConstraintLayout, so the layout's main view must be one.
            target.main = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.main, "field 'main'"), R.id.main, "field 'main'", ConstraintLayout.class);
            target.btnDelete = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete'"), R.id.btnDelete, "field 'btnDelete'", ImageView.class);
      }

      @Override
      public void unbind() {
      }
}
