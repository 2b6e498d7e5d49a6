/*
 * Binding for the saved-card view holder that looks up the required ivCard ImageView in the source
 * view by resource id; the lookup throws if the view is missing or is not an ImageView.
 */
package com.ixravel.payment.savedcards.adapter;

import com.ixravel.R;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

public class SavedCardsAdapter$ViewHolderData_ViewBinding implements Unbinder {
  public SavedCardsAdapter$ViewHolderData_ViewBinding(SavedCardsAdapter$ViewHolderData target,
      View source) {
    ImageView ivCard = Utils.findRequiredViewAsType(source, R.id.ivCard, "field 'ivCard'", ImageView.class);
    throw null;
  }


  @Override
  public void unbind() {
  }
}
