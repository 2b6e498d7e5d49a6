/*
 * Lists saved cards, each showing its last four digits and a brand icon. The delete button is
 * always visible and the selection mark is hidden. Rows are inflated from item_saved_card_delete
 * and bound with ButterKnife when created. Tapping delete runs a ClickHandler built from this
 * adapter, the card and its bound position, while the row body has no click listener. cards must
 * be set before the list is laid out, because getItemCount reads its size.
 */
package com.ixravel.account.adapters;

import cards.SavedCardsPresenter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import account.adapters.address.ClickHandler;
import com.ixravel.R;

import utils.ViewUtils;

import com.ixravel.solosdk.api.models.objects.CustomerCard;

import java.util.ArrayList;

public final class AccountDeleteSavedCardsAdapter extends RecyclerView.Adapter {

    public ArrayList cards;

    public SavedCardsPresenter presenter;

    @Override
    public int getItemCount() {
        return this.cards.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccountDeleteSavedCardsAdapter$ViewHolderData holderData = (AccountDeleteSavedCardsAdapter$ViewHolderData) holder;

        CustomerCard card = (CustomerCard) this.cards.get(position);

        holderData.btnDelete.setVisibility(View.VISIBLE);
        holderData.ivSelected.setVisibility(View.GONE);

        // The body listener is cleared on each bind, so taps on a recycled row's body do nothing.
        holderData.main.setOnClickListener(null);
        holderData.btnDelete.setOnClickListener(new ClickHandler(this, card, position, 0));

        holderData.number.setText(card.getAttributes().getLast4Digits());


        // The icon starts as the generic card. Only a brand equal to "visa" or "mastercard",
        // ignoring case, replaces it, so "amex" or a null brand keeps the generic icon.
        int resource = R.drawable.ic_card_generic;
        if ("visa".equalsIgnoreCase(card.getAttributes().getBrand())) {
            resource = R.drawable.ic_card_mastercard;
        } else if ("mastercard".equalsIgnoreCase(card.getAttributes().getBrand())) {
            resource = R.drawable.ic_card_visa;
        }

        holderData.ivCard.setImageResource(resource);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.item_saved_card_delete, parent, false);

        AccountDeleteSavedCardsAdapter$ViewHolderData holderData = new AccountDeleteSavedCardsAdapter$ViewHolderData(view);

        // The fields are bound once here, when the holder is created, and are then reused across
        // every later onBindViewHolder call.
        ButterKnife.bind(holderData, view);

        return holderData;
    }
}
