/*
 * Date-set callback for a picker dialog; when a date is chosen it reads EditProfileActivity's
 * default index and stores nothing.
 */
package app.account;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.ixravel.account.views.EditProfileActivity;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int defaultIndex = EditProfileActivity.DEFAULT_INDEX;
    }
}
