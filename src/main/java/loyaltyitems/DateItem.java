package loyaltyitems;

/**
 * The date header of the transactions made on that day.
 */
public final class DateItem implements ListItem {
    public final String date;

    public DateItem(String date) {
        this.date = date;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
