// Stand-in for the MaterialCalendarView 2.x library: what a decorator may change on a day's view.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

public final class DayViewFacade {
    Drawable background;
    boolean daysDisabled;

    public void setBackgroundDrawable(Drawable drawable) {
        background = drawable;
    }

    public void setSelectionDrawable(Drawable drawable) {
        background = drawable;
    }

    public void setDaysDisabled(boolean disabled) {
        daysDisabled = disabled;
    }
}
