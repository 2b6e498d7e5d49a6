// Stand-in for the MaterialCalendarView 2.x library: the pages (weeks or months) of a range of days.
package com.prolificinteractive.materialcalendarview;

public interface DateRangeIndex {
    int getCount();

    int indexOf(CalendarDay day);

    CalendarDay getItem(int position);
}
