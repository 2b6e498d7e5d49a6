package swipe;

import com.calnolix.swipereveallayout.core.SwipeLayout;

/** A row's swipe listener: keeps the row's drag state in the list's CartView under the row id, so a rebind restores it. */
public class TaskHolder implements SwipeLayout.DragStateChangeListener {
    public CartView cartView;
    public String id;
    public SwipeLayout swipeLayout;

    @Override
    public void onDragStateChanged(int state) {
        cartView.hmSwipingState.put(id, state);
    }
}
