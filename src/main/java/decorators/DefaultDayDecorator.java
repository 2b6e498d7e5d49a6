/*
 * Styles calendar days with one transparent oval background: shouldDecorate accepts each day, so
 * decorate applies to all of them.
 */
package decorators;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.i_2;

/** Gives every day of the schedule calendar the plain round background. */
public class DefaultDayDecorator implements i_2 {
    /**
     * A single drawable, made oval and transparent once in the constructor, is handed to every
     * day's view rather than a new one per day.
     */
    private final GradientDrawable background = new GradientDrawable();

    public DefaultDayDecorator(Context context) {
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.TRANSPARENT);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return true;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setBackgroundDrawable(background);
    }
}
