// Stand-in for the calendar view library's day (CalendarDay; the library is not served): the date it stands for.
package com.prolificinteractive.materialcalendarview;

import org.threeten.bp.LocalDate;

public final class b_2 {
    public final LocalDate a;

    public b_2(LocalDate date) {
        this.a = date;
    }
}
