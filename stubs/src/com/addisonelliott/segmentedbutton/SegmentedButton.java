package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the SegmentedButton library's button (the library is not served): a text that its group selects. */
public class SegmentedButton extends TextView {
    /** The neighbours on the left and the right in the group, null at the ends. */
    public SegmentedButton j;
    public SegmentedButton k;

    public SegmentedButton(Context context) {
        super(context);
    }

    public SegmentedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
