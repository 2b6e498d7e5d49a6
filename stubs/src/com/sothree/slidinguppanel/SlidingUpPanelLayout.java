// Stand-in for the sliding up panel library (com.sothree.slidinguppanel 3.4.0 is built on the old support library): a layout whose second child is the panel, shown or hidden by its state.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SlidingUpPanelLayout extends FrameLayout {

    public enum PanelState { EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING }

    /** The panel states under their short name. */
    public static final class a_2 {
        public static final PanelState EXPANDED = PanelState.EXPANDED;
        public static final PanelState COLLAPSED = PanelState.COLLAPSED;
        public static final PanelState ANCHORED = PanelState.ANCHORED;
        public static final PanelState HIDDEN = PanelState.HIDDEN;
        public static final PanelState DRAGGING = PanelState.DRAGGING;

        private a_2() {
        }
    }

    private final List<d_2> listeners = new ArrayList<>();
    private PanelState panelState = PanelState.COLLAPSED;
    private ScrollableViewHelper scrollableViewHelper = new ScrollableViewHelper();

    public SlidingUpPanelLayout(Context context) {
        super(context);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PanelState getPanelState() {
        return panelState;
    }

    public void setPanelState(PanelState state) {
        // A null or DRAGGING state is silently ignored in this stub, while the library throws
        // IllegalArgumentException; other states switch at once, where the library slides the
        // panel into place.
        if (state == null || state == PanelState.DRAGGING || state == panelState) {
            return;
        }
        PanelState previous = panelState;
        panelState = state;
        View panel = getPanel();
        if (panel != null) {
            panel.setVisibility(state == PanelState.HIDDEN ? View.GONE : View.VISIBLE);
            for (d_2 listener : new ArrayList<>(listeners)) {
                listener.a(panel);
            }
        }
        for (d_2 listener : new ArrayList<>(listeners)) {
            listener.b(this, previous, state);
        }
    }

    /** Adds a panel listener. */
    public void c(d_2 listener) {
        listeners.add(listener);
    }

    public void setScrollableViewHelper(ScrollableViewHelper helper) {
        scrollableViewHelper = helper;
    }

    private View getPanel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View panel = getPanel();
        if (panel != null && panelState == PanelState.HIDDEN) {
            panel.setVisibility(View.GONE);
        }
    }
}
