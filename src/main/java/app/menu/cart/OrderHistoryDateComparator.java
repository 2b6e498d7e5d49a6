/*
 * Orders OrderHistory entries by their createdAt timestamp, read as UTC, and takes the direction
 * from a presenter's descending flag at each comparison. The mode fixes how owner is cast, so
 * owner must be an OrderDetailsCallback for mode 0 and an OrdersPresenter otherwise.
 */
package app.menu.cart;

import com.ixravel.solosdk.api.models.objects.OrderHistory;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

// Mode 0 reads the sort direction through an OrderDetailsCallback, any other mode directly from an OrdersPresenter.
public final class OrderHistoryDateComparator implements Comparator<OrderHistory> {
    public final Object owner;
    public final int mode;

    public OrderHistoryDateComparator(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public int compare(OrderHistory a, OrderHistory b) {
        switch (mode) {
            case 0:
                int result = 0;
                try {
                    // A new formatter is built on each call, so no formatter state is shared
                    // between comparisons.
                    DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                    sdf.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                    Date aDate = sdf.parse(a.getCreatedAt());
                    Date bDate = sdf.parse(b.getCreatedAt());
                    // With descending true and a created before b, bDate.compareTo(aDate) is
                    // positive, so b, the newer order, sorts first.
                    result = ((OrderDetailsCallback) owner).presenter.descending ? bDate.compareTo(aDate) : aDate.compareTo(bDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // An unparseable date leaves result at 0, so the pair counts as equal.
                return result;
            default:
                int result0 = 0;
                try {
                    DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                    sdf.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                    Date aDate = sdf.parse(a.getCreatedAt());
                    Date bDate = sdf.parse(b.getCreatedAt());
                    // Follows the same rule as mode 0 but reads descending directly from the
                    // presenter.
                    result0 = ((OrdersPresenter) owner).descending ? bDate.compareTo(aDate) : aDate.compareTo(bDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return result0;
        }
    }

}
