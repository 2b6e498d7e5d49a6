// Stand-in for the MaterialCalendarView 2.x library (not served): a month of days in rows of seven; a tap selects a day within the range and tells the listener.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.TextStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {

    /** The calendar's range; g is the calendar itself. */
    public static final class State {
        public final MaterialCalendarView g;
        CalendarDay minDate;
        CalendarDay maxDate;

        State(MaterialCalendarView view) {
            this.g = view;
        }
    }

    /** The days' adapter: r holds the decorators, m the pages, m() redraws. */
    public static final class Adapter {
        private final MaterialCalendarView view;
        public List<i_2> r = new ArrayList<>();
        public DateRangeIndex m;

        Adapter(MaterialCalendarView view) {
            this.view = view;
        }

        public void m() {
            view.d();
        }
    }

    /** The title of the page shown; i is the page shown before. */
    public static final class TitleChanger {
        public CalendarDay i;
    }

    public final State x = new State(this);
    public final Adapter f = new Adapter(this);
    public final ArrayList<i_2> k = new ArrayList<>();
    public final TitleChanger a = new TitleChanger();
    public CalendarDay g = CalendarDay.today();

    private CalendarDay selectedDate;
    private s_2 dateListener;
    private WeekDayFormatter weekDayFormatter;
    private int showOtherDates;
    private final TextView title;
    private final LinearLayout days;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        addView(title);
        days = new LinearLayout(context);
        days.setOrientation(VERTICAL);
        addView(days);
        f.r = k;
        d();
    }

    public void setSelectedDate(LocalDate date) {
        selectedDate = CalendarDay.from(date);
        if (selectedDate != null) {
            g = selectedDate;
        }
        d();
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    public void setOnDateChangedListener(s_2 listener) {
        dateListener = listener;
    }

    /**
     * The flags are kept, but d() never reads them, so this stub draws no days of other months,
     * unlike the library, which shows them by these flags.
     */
    public void setShowOtherDates(int flags) {
        showOtherDates = flags;
    }

    public void setWeekDayFormatter(WeekDayFormatter formatter) {
        weekDayFormatter = formatter;
        d();
    }

    /**
     * This and the text appearance setters below keep nothing in this stub, while the library
     * applies the given resource.
     */
    public void setLeftArrow(int resId) {
    }

    public void setRightArrow(int resId) {
    }

    public void setDateTextAppearance(int resId) {
    }

    public void setHeaderTextAppearance(int resId) {
    }

    public void setWeekDayTextAppearance(int resId) {
    }

    public CalendarDay getMinimumDate() {
        return x.minDate;
    }

    public CalendarDay getMaximumDate() {
        return x.maxDate;
    }

    /** Lays out the month of g again. */
    public void d() {
        if (days == null) {
            return;
        }
        days.removeAllViews();
        // Only the month of g is laid out, with no paging between months, unlike the library's
        // swipeable pager.
        LocalDate first = g.getDate().withDayOfMonth(1);
        title.setText(first.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + first.getYear());
        LinearLayout header = row();
        for (int i = 0; i < 7; i++) {
            // Weeks always start on Sunday here, while the library by default starts them on the
            // locale's first day of the week.
            DayOfWeek day = DayOfWeek.SUNDAY.plus(i);
            header.addView(cell(weekDayFormatter != null ? weekDayFormatter.format(day)
                    : day.getDisplayName(TextStyle.SHORT, Locale.getDefault())));
        }
        days.addView(header);
        LinearLayout week = row();
        for (int i = 0; i < first.getDayOfWeek().getValue() % 7; i++) {
            week.addView(cell(""));
        }
        for (LocalDate date = first; date.getMonth() == first.getMonth(); date = date.plusDays(1)) {
            if (week.getChildCount() == 7) {
                days.addView(week);
                week = row();
            }
            week.addView(dayCell(CalendarDay.from(date)));
        }
        days.addView(week);
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView cell(CharSequence text) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setText(text);
        cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return cell;
    }

    private TextView dayCell(final CalendarDay day) {
        TextView cell = cell(String.valueOf(day.getDay()));
        DayViewFacade facade = new DayViewFacade();
        for (i_2 decorator : f.r) {
            if (decorator.shouldDecorate(day)) {
                decorator.decorate(facade);
            }
        }
        boolean inRange = (x.minDate == null || !day.isBefore(x.minDate)) && (x.maxDate == null || !day.isAfter(x.maxDate));
        boolean enabled = inRange && !facade.daysDisabled;
        cell.setEnabled(enabled);
        cell.setSelected(day.equals(selectedDate));
        if (facade.background != null) {
            cell.setBackground(facade.background);
        }
        if (enabled) {
            cell.setOnClickListener(v -> {
                selectedDate = day;
                d();
                if (dateListener != null) {
                    dateListener.H(this, day);
                }
            });
        }
        return cell;
    }
}
