// Stand-in for the OTP entry widget library (com.mukesh, not served): an edit text that takes the texted code; the paint that the library animates the digits with is kept under its field name.
package com.mukesh;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {
    /** The paint of the digit being typed, which the app's animator scales and fades. */
    public final Paint h = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OtpView(Context context) {
        super(context);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
