/*
 * Wraps one loyalty transaction as a points-history row; view type 1 sets it apart from DateItem's
 * 0 when rows are told apart.
 */
package loyaltyitems;

import com.ixravel.solosdk.api.models.objects.LoyaltyTransaction;

/**
 * One points transaction under its date header.
 */
public final class TransactionItem implements ListItem {
    public final LoyaltyTransaction transaction;

    public TransactionItem(LoyaltyTransaction transaction) {
        this.transaction = transaction;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
