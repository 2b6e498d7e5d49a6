// Stand-in for the MaterialCalendarView 2.x library: the listener told of a day tapped (H).
package com.prolificinteractive.materialcalendarview;

public interface s_2 {
    void H(MaterialCalendarView widget, CalendarDay date);
}
