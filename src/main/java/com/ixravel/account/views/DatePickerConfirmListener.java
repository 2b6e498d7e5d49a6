/*
 * Handles the confirm button of a date picker dialog. It copies the picked year, month and day
 * into the Calendar passed in, changing that object in place so its owner sees the new date, then
 * writes the date as MM/dd/yy into the edit-profile screen's date-of-birth field and closes the
 * dialog.
 */
package com.ixravel.account.views;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DatePickerConfirmListener implements DialogInterface.OnClickListener {

    private final EditProfileActivity activity;
    private final DatePickerDialog datePickerDialog;
    private final Calendar calendar;

    public DatePickerConfirmListener(EditProfileActivity activity_, DatePickerDialog datePickerDialog, Calendar calendar) {
        activity = activity_;
        this.datePickerDialog = datePickerDialog;
        this.calendar = calendar;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        DatePicker datePicker = datePickerDialog.getDatePicker();

        // Only the date fields are replaced, and the time-of-day fields keep their old values,
        // which MM/dd/yy does not show. DatePicker and Calendar both count months from zero, so no
        // shift is needed.
        calendar.set(Calendar.YEAR, datePicker.getYear());
        calendar.set(Calendar.MONTH, datePicker.getMonth());
        calendar.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
        String dateFormat = "MM/dd/yy";
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());

        activity.dateOfBirth.setTextColor(Color.BLACK);
        // ProfileSubmitListener parses this text back with the same MM/dd/yy pattern and default
        // locale, so the two patterns must stay the same. For example, the seventh day of March
        // shows as 03/07/ followed by the two-digit year.
        activity.dateOfBirth.setText(sdf.format(calendar.getTime()));
        dialogInterface.dismiss();
    }
}
