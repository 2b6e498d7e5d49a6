// Stand-in for the sliding up panel library: its panel listener (a: the panel moved, b: the panel state changed).
package com.sothree.slidinguppanel;

import android.view.View;

public interface d_2 {
    void a(View panel);

    void b(SlidingUpPanelLayout layout, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState);
}
