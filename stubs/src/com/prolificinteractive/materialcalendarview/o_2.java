// Stand-in for the MaterialCalendarView 2.x library: an edit of the calendar's state (c: first day, d: last day; a: apply).
package com.prolificinteractive.materialcalendarview;

public final class o_2 {
    public final MaterialCalendarView g;
    public final MaterialCalendarView.State state;
    public CalendarDay c;
    public CalendarDay d;

    public o_2(MaterialCalendarView view, MaterialCalendarView.State state, boolean reset) {
        this.g = view;
        this.state = state;
        if (!reset) {
            c = state.minDate;
            d = state.maxDate;
        }
    }

    public void a() {
        state.minDate = c;
        state.maxDate = d;
        g.d();
    }
}
