package loyaltyitems;

/**
 * A row of the points history: 0 is a date header, 1 a transaction.
 */
public interface ListItem {
    int getViewType();
}
