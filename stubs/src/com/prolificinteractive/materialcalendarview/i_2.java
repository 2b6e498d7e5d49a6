// Stand-in for the MaterialCalendarView 2.x library: a decorator of the days it picks.
package com.prolificinteractive.materialcalendarview;

public interface i_2 {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
