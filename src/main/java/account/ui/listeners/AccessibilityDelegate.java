/*
 * Supplies accessibility node info, event data and action handling for several unrelated widgets
 * from one delegate class, picking the behaviour by the kind passed to the constructor. Where a
 * callback reads target it casts it to the type its kind expects: 0 a CheckableImageButton, 1 a
 * NavigationMenuItemView, 2 a MessageHandler, 3 a ViewPager, and 4 or above a SheetDialog. A kind
 * paired with the wrong target throws ClassCastException on the first such callback. The node info
 * and event callbacks call the superclass first and then adjust its result.
 */
package account.ui.listeners;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

public final class AccessibilityDelegate extends AccessibilityDelegateCompat {
    /**
     * Selects the branch in every callback and is fixed at construction.
     */
    public final int kind;
    /**
     * The widget being reported on, held as Object and cast per kind in each callback.
     */
    public final Object target;

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        switch (this.kind) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                CheckableImageButton checkableImageButton = (CheckableImageButton) this.target;
                // Checkable comes from the button's e field and checked from d, so the node
                // mirrors both flags as they stand when it is built.
                accessibilityNodeInfoCompat.setCheckable(checkableImageButton.e);
                accessibilityNodeInfoCompat.setChecked(checkableImageButton.d);
                return;
            case 1:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                accessibilityNodeInfoCompat.setCheckable(((NavigationMenuItemView) this.target).y);
                return;
            case 2:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                // Adds the action id that performAccessibilityAction answers for kind 2 by calling
                // dismiss(3) on the target, and flags the node dismissable.
                accessibilityNodeInfoCompat.addAction(1048576);
                accessibilityNodeInfoCompat.setDismissable(true);
                return;
            case 3:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                accessibilityNodeInfoCompat.setClassName(ViewPager.class.getName());
                ViewPager viewPager = (ViewPager) this.target;
                pager.PagerContentAdapter adapter = viewPager.e;
                // The node is scrollable only with an adapter holding more than one page, so a
                // null adapter or a single page leaves it false.
                accessibilityNodeInfoCompat.setScrollable(adapter != null && adapter.getCount() > 1);
                // Action 4096 is offered only when forward scrolling is possible, matching the
                // check performAccessibilityAction repeats before moving to f + 1; 8192 pairs the
                // same way with moving to f - 1.
                if (viewPager.canScrollHorizontally(1)) {
                    accessibilityNodeInfoCompat.addAction(4096);
                }
                if (viewPager.canScrollHorizontally(-1)) {
                    accessibilityNodeInfoCompat.addAction(8192);
                    return;
                }
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                // A cancelable dialog offers the dismiss action and is dismissable; otherwise
                // dismissable is set to false explicitly.
                if (((sheet.SheetDialog) this.target).cancelable) {
                    accessibilityNodeInfoCompat.addAction(1048576);
                    accessibilityNodeInfoCompat.setDismissable(true);
                    return;
                }
                accessibilityNodeInfoCompat.setDismissable(false);
                return;
        }
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        int i = this.kind;
        if (i != 0) {
            if (i != 3) {
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
            }
            ViewPager viewPager = (ViewPager) this.target;
            super.onInitializeAccessibilityEvent(view, accessibilityEvent);
            accessibilityEvent.setClassName(ViewPager.class.getName());
            pager.PagerContentAdapter adapter = viewPager.e;
            accessibilityEvent.setScrollable(adapter != null && adapter.getCount() > 1);
            // Only events of type 4096 with a non-null adapter get item count and index data; from
            // and to index are both set to f, so they describe a single position.
            if (accessibilityEvent.getEventType() != 4096 || viewPager.e == null) {
                return;
            }
            accessibilityEvent.setItemCount(viewPager.e.getCount());
            accessibilityEvent.setFromIndex(viewPager.f);
            accessibilityEvent.setToIndex(viewPager.f);
            return;
        }
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        // The event carries the same d flag that the node info uses for checked.
        accessibilityEvent.setChecked(((CheckableImageButton) this.target).d);
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        int i2 = this.kind;
        boolean z;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    return super.performAccessibilityAction(view, i, bundle);
                }
                // Kind 4 handles this action id only for a cancelable dialog; for a non-cancelable
                // one the action falls through to the superclass.
                if (i == 1048576) {
                    sheet.SheetDialog dialog = (sheet.SheetDialog) this.target;
                    if (dialog.cancelable) {
                        dialog.cancel();
                        return true;
                    }
                }
                return super.performAccessibilityAction(view, i, bundle);
            }
            ViewPager viewPager = (ViewPager) this.target;
            // The superclass gets the first chance at the action, and the page moves run only if
            // it declines. Each move re-checks the scroll direction, so with nothing to scroll
            // back to, action 8192 fails canScrollHorizontally(-1) and returns false.
            if (super.performAccessibilityAction(view, i, bundle)) {
                return true;
            }
            if (i != 4096) {
                if (i == 8192 && viewPager.canScrollHorizontally(-1)) {
                    viewPager.setCurrentItem(viewPager.f - 1);
                    return true;
                }
                return false;
            } else if (viewPager.canScrollHorizontally(1)) {
                viewPager.setCurrentItem(viewPager.f + 1);
                return true;
            } else {
                return false;
            }
        }
        // Kind 2 consumes this action id itself and always reports success; every other action
        // goes to the superclass.
        if (i == 1048576) {
            ((messaging.MessageController) ((messaging.MessageHandler) this.target)).dismiss(3);
            z = true;
        } else {
            z = super.performAccessibilityAction(view, i, bundle);
        }
        return z;
    }

    public AccessibilityDelegate(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
