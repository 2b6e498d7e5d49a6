/*
 * Abstract RecyclerView view holder base whose only constructor hands a null item view to the
 * superclass.
 */
package com.ixravel.payment.savedcards.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SavedCardsAdapter$ViewHolderData extends RecyclerView.ViewHolder {
        protected SavedCardsAdapter$ViewHolderData() {
            super(null);
        }
    }
