/*
 * Runs a one-shot action the first time a view is attached to a window and then unregisters
 * itself. Kind 0 requests fresh window insets, and any other kind runs the view's data-binding
 * rebind runnable. Detach events are ignored.
 */
package account.ui.listeners;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * 0 selects the inset request; any other value selects rebinding.
     */
    public final int kind;

    public AttachStateListener(int kind) {
        this.kind = kind;
    }

    private final void handleAttach(View view) {
    } // Empty method body

    private final void handleDetach(View view) {
    } // Empty method body

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                view.removeOnAttachStateChangeListener(this);
                view.requestApplyInsets();
                return;
            default:
                ViewDataBinding.getBinding(view).mRebindRunnable.run();
                view.removeOnAttachStateChangeListener(this);
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
        }
    }
}
