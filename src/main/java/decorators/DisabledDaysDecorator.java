/*
 * Marks the days outside a bookable window. decorate disables each day that shouldDecorate picks,
 * and draws it with the drawable when one is given.
 */
package decorators;

import android.graphics.drawable.Drawable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.i_2;

import org.threeten.bp.LocalDate;

/** Disables the days before today and those more than limit days ahead, drawn with the given drawable. */
public class DisabledDaysDecorator implements i_2 {
    private final Drawable drawable;
    private final int limit;

    public DisabledDaysDecorator(Drawable drawable, int limit) {
        this.drawable = drawable;
        this.limit = limit;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // today is read at each check, so the window follows the clock. Both comparisons are
        // strict, so with limit 30 the days from today through today plus 30 stay enabled, and
        // limit 0 leaves only today.
        LocalDate today = LocalDate.now();
        return day.getDate().isBefore(today) || day.getDate().isAfter(today.plusDays(limit));
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setDaysDisabled(true);
        if (drawable != null) {
            view.setBackgroundDrawable(drawable);
        }
    }
}
