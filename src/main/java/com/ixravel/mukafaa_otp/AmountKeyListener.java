/*
 * Steps back the amount field's decimal counter on each delete key event and replaces the field's
 * filters with a 100-character length limit, undoing the cap InputTextWatcher sets after two
 * decimals.
 */
package com.ixravel.mukafaa_otp;

import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;

public final class AmountKeyListener
 implements android.view.View.OnKeyListener
{

    public final InputTextWatcher watcher;

    public AmountKeyListener(InputTextWatcher watcher)
    {
        this.watcher = watcher;
    }

    public final boolean onKey(View view, int i, KeyEvent keyevent)
    {
        MukafaaOTPActivity activity = watcher.activity;
        // 67 is KeyEvent.KEYCODE_DEL: lift the length limit again
        if (i == 67)
        {
            activity.decimalCount = activity.decimalCount - 1;
            InputFilter filters[] = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(100);
            activity.amount.setFilters(filters);
        }
        // Returning false leaves the event unconsumed, so the field still performs the deletion
        // itself.
        return false;
    }
}
