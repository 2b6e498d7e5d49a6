// Stand-in for the MaterialCalendarView 2.x library: the label of a day of the week.
package com.prolificinteractive.materialcalendarview;

import org.threeten.bp.DayOfWeek;

public interface WeekDayFormatter {
    CharSequence format(DayOfWeek dayOfWeek);
}
