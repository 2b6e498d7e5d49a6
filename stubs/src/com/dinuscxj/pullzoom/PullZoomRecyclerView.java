// Stand-in for the PullZoomRecyclerView widget library, which is not served: a RecyclerView whose header picture grows while the list is pulled down at its top.
package com.dinuscxj.pullzoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PullZoomRecyclerView extends RecyclerView {
    private View zoomView;
    private View headerContainer;
    private float startY = -1f;

    public PullZoomRecyclerView(Context context) {
        super(context);
    }

    public PullZoomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullZoomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The picture that grows while the list is pulled. */
    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
    }

    /** The header that holds the picture. */
    public void setHeaderContainer(View headerContainer) {
        this.headerContainer = headerContainer;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomView != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    if (!canScrollVertically(-1)) {
                        if (startY < 0) {
                            startY = event.getY();
                        }
                        float pulled = event.getY() - startY;
                        if (pulled > 0) {
                            int height = headerContainer != null && headerContainer.getHeight() > 0 ? headerContainer.getHeight() : Math.max(zoomView.getHeight(), 1);
                            float scale = 1f + Math.min(pulled / height, 1f) / 2f;
                            zoomView.setScaleX(scale);
                            zoomView.setScaleY(scale);
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    startY = -1f;
                    zoomView.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }
}
