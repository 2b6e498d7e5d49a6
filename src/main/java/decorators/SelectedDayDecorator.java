/*
 * Highlights one day, set from outside through the public day field; decorate applies the
 * selection drawable to that day only.
 */
package decorators;

import android.graphics.drawable.Drawable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.i_2;

/** Marks the chosen day of the schedule calendar with the selection drawable. */
public class SelectedDayDecorator implements i_2 {
    public CalendarDay day;
    public Drawable drawable;

    /**
     * While day is null no day matches, so nothing is highlighted; a match is decided by
     * CalendarDay.equals.
     */
    @Override
    public boolean shouldDecorate(CalendarDay calendarDay) {
        return day != null && day.equals(calendarDay);
    }

    @Override
    public void decorate(DayViewFacade view) {
        if (drawable != null) {
            view.setSelectionDrawable(drawable);
        }
    }
}
