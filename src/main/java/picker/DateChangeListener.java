package picker;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import java.util.Date;

/** Told when the payment screen's date and time picker changes; it reads the date from the picker. */
public interface DateChangeListener extends SingleDateAndTimePicker.OnDateChangedListener {
    void onDateChanged();

    @Override
    default void onDateChanged(String displayed, Date date) {
        onDateChanged();
    }
}
