package app.picker;

/** Told when the date and time picker settles on a new date. */
public interface OnDatePickedListener {
    void onDatePicked();
}
