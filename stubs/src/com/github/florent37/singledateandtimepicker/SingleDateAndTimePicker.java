// Stand-in for the single date and time picker library (not served): the hours and minutes of one day, in fifteen-minute steps, in a spinner; a pick tells the listeners in j.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import app.picker.OnDatePickedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SingleDateAndTimePicker extends LinearLayout {

    public interface OnDateChangedListener {
        void onDateChanged(String displayed, Date date);
    }

    /** The listeners told of each pick: OnDateChangedListener or app.picker.OnDatePickedListener. */
    public final List<Object> j = new ArrayList<>();

    private final Spinner times;
    private final List<Date> dates = new ArrayList<>();
    private Locale locale = Locale.getDefault();
    private boolean amPm;
    private Date defaultDate = new Date();
    private Date minDate;
    private Date maxDate;
    private Date date;

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        times = new Spinner(context);
        addView(times);
        times.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                select(dates.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        fill();
    }

    public void addOnDateChangedListener(OnDateChangedListener listener) {
        j.add(listener);
    }

    public Date getDate() {
        return date;
    }

    /** Sets the picked date as a user's pick would. */
    public void selectDate(Date picked) {
        int index = -1;
        for (int i = 0; i < dates.size(); i++) {
            if (!dates.get(i).after(picked)) {
                index = i;
            }
        }
        if (index >= 0) {
            times.setSelection(index);
        }
        select(picked);
    }

    private void select(Date picked) {
        if (picked.equals(date)) {
            return;
        }
        date = picked;
        String displayed = format(picked);
        for (Object listener : new ArrayList<>(j)) {
            if (listener instanceof OnDateChangedListener) {
                ((OnDateChangedListener) listener).onDateChanged(displayed, picked);
            } else if (listener instanceof OnDatePickedListener) {
                ((OnDatePickedListener) listener).onDatePicked();
            }
        }
    }

    private String format(Date value) {
        return new SimpleDateFormat(amPm ? "h:mm a" : "HH:mm", locale).format(value);
    }

    /**
     * Offers only the quarter-hours of the default date's own day, clipped to the min and max
     * dates, in a plain spinner; the library's picker instead scrolls wheels that also reach other
     * days.
     */
    private void fill() {
        dates.clear();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(defaultDate);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        int selected = 0;
        List<String> labels = new ArrayList<>();
        while (calendar.get(Calendar.DAY_OF_YEAR) == day) {
            Date value = calendar.getTime();
            if ((minDate == null || !value.before(minDate)) && (maxDate == null || !value.after(maxDate))) {
                if (!value.after(defaultDate)) {
                    selected = dates.size();
                }
                dates.add(value);
                labels.add(format(value));
            }
            calendar.add(Calendar.MINUTE, 15);
        }
        times.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, labels));
        if (!dates.isEmpty()) {
            times.setSelection(selected);
            date = dates.get(selected);
        }
    }

    public void setDefaultDate(Date value) {
        if (value != null) {
            defaultDate = value;
            fill();
        }
    }

    public void setMinDate(Date value) {
        minDate = value;
        fill();
    }

    public void setMaxDate(Date value) {
        maxDate = value;
        fill();
    }

    public void setCustomLocale(Locale value) {
        locale = value;
        fill();
    }

    public void setIsAmPm(boolean value) {
        amPm = value;
        fill();
    }

    /**
     * This setter is ignored here, as are the colour, text size and typeface setters below,
     * whereas in the library they change which wheels show and how they look.
     */
    public void setDisplayDays(boolean value) {
    }

    public void setDisplayYears(boolean value) {
    }

    public void setDisplayMonths(boolean value) {
    }

    public void setSelectorColor(int color) {
    }

    public void setTextSize(int size) {
    }

    public void setTextColor(int color) {
    }

    public void setSelectedTextColor(int color) {
    }

    public void setTypeface(Typeface typeface) {
    }
}
