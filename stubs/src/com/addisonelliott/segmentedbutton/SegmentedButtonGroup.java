package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.widget.OnSelectionChangedListener;

/**
 * Stand-in for the SegmentedButton library's group (the library is not served): a row of buttons of
 * which one is selected; a tap selects a button and tells the listener its position.
 */
public class SegmentedButtonGroup extends LinearLayout {
    public static int H;

    /** The buttons, in order. */
    public final ArrayList<SegmentedButton> d = new ArrayList<>();
    private int position = -1;
    private OnSelectionChangedListener listener;

    public SegmentedButtonGroup(Context context) {
        super(context);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof SegmentedButton) {
            SegmentedButton button = (SegmentedButton) child;
            if (!d.isEmpty()) {
                SegmentedButton last = d.get(d.size() - 1);
                last.k = button;
                button.j = last;
            }
            d.add(button);
            button.setOnClickListener(view -> select(d.indexOf(button), true));
        }
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position, boolean animate) {
        if (position < 0 || position >= d.size()) {
            return;
        }
        this.position = position;
        for (int i = 0; i < d.size(); i++) {
            d.get(i).setSelected(i == position);
        }
    }

    /** Moves the selection to the nearest button of an animated position. */
    public void b(float animatedPosition) {
        setPosition(Math.round(animatedPosition), false);
    }

    private void select(int position, boolean notify) {
        if (position == this.position) {
            return;
        }
        setPosition(position, false);
        if (notify && listener != null) {
            listener.onIndexChanged(position);
        }
    }

    public void setOnPositionChangedListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }
}
