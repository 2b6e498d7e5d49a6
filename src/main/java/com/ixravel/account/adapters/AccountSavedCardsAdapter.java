/*
 * Shows saved cards read-only. Rows reuse the item_saved_card_delete layout but hide both the
 * delete button and the selection mark and attach no click listeners, so each row only displays
 * the last four digits and a brand icon. cards must be assigned before layout, since getItemCount
 * reads its size.
 */
package com.ixravel.account.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import com.ixravel.R;

import com.ixravel.solosdk.api.models.objects.CustomerCard;

import utils.ViewUtils;

import java.util.ArrayList;

public final class AccountSavedCardsAdapter extends RecyclerView.Adapter {

    public ArrayList cards;

    @Override
    public int getItemCount() {
        return this.cards.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccountSavedCardsAdapter$ViewHolderData holderData = (AccountSavedCardsAdapter$ViewHolderData) holder;

        CustomerCard card = (CustomerCard) this.cards.get(position);

        // Both controls are hidden on every bind because the row layout is shared with the
        // deletable card list.
        holderData.btnDelete.setVisibility(View.GONE);
        holderData.ivSelected.setVisibility(View.GONE);

        holderData.number.setText(card.getAttributes().getLast4Digits());


        // The generic icon stays unless the brand matches "visa" or "mastercard"
        // case-insensitively. A missing or other brand keeps it.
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
        // Layout inflation follows the usual RecyclerView pattern: the parent is passed for layout
        // parameters, but false leaves attaching to the RecyclerView.
        View view = ViewUtils.inflate(parent, R.layout.item_saved_card_delete, parent, false);

        AccountSavedCardsAdapter$ViewHolderData holderData = new AccountSavedCardsAdapter$ViewHolderData(view);

        ButterKnife.bind(holderData, view);

        return holderData;
    }
}
