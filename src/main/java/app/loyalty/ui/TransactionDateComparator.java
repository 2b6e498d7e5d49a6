/*
 * Orders loyalty items by date, ascending or descending according to the presenter's descending
 * flag, which is read on every comparison. Mode 0 compares transactions by their createdAt text in
 * year-month-day time form. Any other mode compares strings in month-name, day and year form.
 */
package app.loyalty.ui;

import com.ixravel.solosdk.api.models.objects.LoyaltyTransaction;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class TransactionDateComparator implements Comparator {
	public final int mode;
	public final LoyaltyQrPresenter owner;

	public TransactionDateComparator(LoyaltyQrPresenter owner, int mode) {
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public int compare(Object left, Object right) {
		switch (this.mode) {
		case 0: {
			LoyaltyTransaction first = (LoyaltyTransaction) left;
			LoyaltyTransaction second = (LoyaltyTransaction) right;
			LoyaltyQrPresenter presenter = this.owner;
			int equal = 0;

			int result;
			try {
				// A new formatter is built on every call and read as UTC. If parsing fails, the
				// error is printed and the pair compares as equal (0) instead of throwing.
				SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
				format.setTimeZone(TimeZone.getTimeZone("GMT+0"));


				Date date1 = format.parse(first.getCreatedAt());
				Date date2 = format.parse(second.getCreatedAt());
				// Descending swaps the operands, so the later date sorts first.
				if (presenter.descending) {
					result = date2.compareTo(date1);
				} else {
					result = date1.compareTo(date2);
				}
			} catch (ParseException pe) {
				pe.printStackTrace();
				result = equal;
			}

			return result;
		}
		default: {
			String first = (String) left;
			String second = (String) right;
			LoyaltyQrPresenter presenter = this.owner;
			int equal = 0;

			int result;
			try {
				// Month names are parsed in the device's default locale, so the strings must use
				// that locale's names.
				SimpleDateFormat format = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
				format.setTimeZone(TimeZone.getTimeZone("GMT+0"));


				Date date1 = format.parse(first);
				Date date2 = format.parse(second);
				if (presenter.descending) {
					result = date2.compareTo(date1);
				} else {
					result = date1.compareTo(date2);
				}
			} catch (ParseException pe) {
				pe.printStackTrace();
				result = equal;
			}

			return result;
		}
		}

	}
}
