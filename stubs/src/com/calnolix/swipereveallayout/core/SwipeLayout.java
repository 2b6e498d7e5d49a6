// Stand-in for the swipe reveal layout library (not served): a layout whose top child slides aside (f: open, e: close) to show the child beneath it; y counts layout passes, i marks a fresh bind, u is its drag helper.
package com.calnolix.swipereveallayout.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    public static final int STATE_CLOSE = 0;
    public static final int STATE_OPEN = 2;

    /** Told of each change of state, with the layout's state. */
    public interface DragStateChangeListener {
        void onDragStateChanged(int state);
    }

    /** The drag helper: a() stops any drag in progress. */
    public static final class DragHelper {
        boolean dragging;

        public void a() {
            dragging = false;
        }
    }

    public int y;
    public boolean i;
    public final DragHelper u = new DragHelper();
    private Object dragStateChangeListener;
    private boolean lockDrag;
    private int state = STATE_CLOSE;

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDragStateChangeListener(Object listener) {
        dragStateChangeListener = listener;
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public boolean isDragLocked() {
        return lockDrag;
    }

    public boolean isOpened() {
        return state == STATE_OPEN;
    }

    /** Opens the layout, showing the child beneath. */
    public void f(boolean animation) {
        move(STATE_OPEN);
    }

    /** Closes the layout. */
    public void e(boolean animation) {
        move(STATE_CLOSE);
    }

    private void move(int newState) {
        View main = getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
        View secondary = getChildCount() > 1 ? getChildAt(0) : null;
        if (main != null) {
            main.setTranslationX(newState == STATE_OPEN ? -secondary.getWidth() : 0f);
        }
        if (state != newState) {
            state = newState;
            if (dragStateChangeListener instanceof DragStateChangeListener) {
                ((DragStateChangeListener) dragStateChangeListener).onDragStateChanged(newState);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        y++;
    }
}
