package formatters;

import org.threeten.bp.DayOfWeek;

/** Week day labels of the schedule calendar, taken from a list that starts on Sunday (plus offset). */
public class WeekDayFormatter implements com.prolificinteractive.materialcalendarview.WeekDayFormatter {
    private final CharSequence[] labels;
    private final int offset;

    public WeekDayFormatter(CharSequence[] labels, int offset) {
        this.labels = labels;
        this.offset = offset;
    }

    @Override
    public CharSequence format(DayOfWeek dayOfWeek) {
        return labels[(dayOfWeek.getValue() % 7 + offset) % labels.length];
    }
}
