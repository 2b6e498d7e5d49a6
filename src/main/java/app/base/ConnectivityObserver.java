/*
 * Observes a Boolean connectivity value and keeps a single connection dialog in step with it on
 * the given activity. Each change first dismisses any connection dialog already showing and
 * records the new availability on the activity. The first change after start only clears the
 * initial-load flag, so no dialog appears at startup. After a false value marks the activity as
 * disconnected, every later change builds a fresh non-cancelable ConnectionDialogFragment that
 * carries the current state. A reconnection also schedules a DatabaseTask five seconds later. Any
 * exception is printed and swallowed, so a failed transaction never reaches the caller.
 */
package app.base;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.ixravel.base.BaseActivity;

import connection.ConnectionDialogFragment;
import app.menu.actions.DatabaseTask;

public final class ConnectivityObserver implements Observer {
    public final BaseActivity activity;

    public ConnectivityObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null value fails when it is unboxed further down; the catch at the end swallows that
        // failure and nothing changes.
        Boolean bool = (Boolean) obj;
        BaseActivity baseActivity = this.activity;
        try {
            FragmentManager fragmentManager = baseActivity.getSupportFragmentManager();
            // Dismissing first keeps at most one connection dialog on screen. The isAdded check
            // skips a dialog that was built but never shown because transactions were blocked.
            // dismissAllowingStateLoss still works after the activity has saved its state.
            if (!baseActivity.isFinishing() && !baseActivity.isDestroyed() && baseActivity.isCanProceedFragmentTransaction(fragmentManager) && BaseActivity.getNetworkConnectivityDialog(baseActivity) != null && BaseActivity.getNetworkConnectivityDialog(baseActivity).isAdded()) {
                BaseActivity.getNetworkConnectivityDialog(baseActivity).dismissAllowingStateLoss();
            }
            BaseActivity.setNetworkAvailable(baseActivity, bool);
            // The initial-load flag is cleared on the first change and nothing else happens, so
            // the first reported state never opens a dialog.
            if (BaseActivity.isInitialLoad(baseActivity)) {
                BaseActivity.clearInitialLoad(baseActivity);
            } else {
                if (!bool) {
                    BaseActivity.markDisconnected(baseActivity);
                }
                // The disconnected mark is not cleared here, so a true value that follows a false
                // one still shows a dialog. Trace: true (initial load cleared), then false
                // (marked, dialog with isConnected=false), then true (dialog with
                // isConnected=true, plus the delayed task).
                if (BaseActivity.isDisconnected(baseActivity)) {
                    baseActivity.dismissDialogs();
                    boolean zBooleanValue = bool;
                    ConnectionDialogFragment connectionDialogFragment = new ConnectionDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isConnected", zBooleanValue);
                    connectionDialogFragment.setArguments(bundle);
                    BaseActivity.setNetworkConnectivityDialog(baseActivity, connectionDialogFragment);
                    // Non-cancelable, so back presses and outside taps cannot close it; it closes
                    // only on the next change or through the activity.
                    BaseActivity.getNetworkConnectivityDialog(baseActivity).setCancelable(false);
                    // If transactions are not allowed, the fragment is still stored on the
                    // activity but not shown. The isAdded check on the next change then skips
                    // dismissing it.
                    if (baseActivity.isCanProceedFragmentTransaction(fragmentManager)) {
                        BaseActivity.getNetworkConnectivityDialog(baseActivity).show(fragmentManager, (String) null);
                    }
                    if (bool) {
                        // A no-argument Handler binds to the calling thread's looper, which is the
                        // main thread for lifecycle Observer callbacks. The task receives mode 9,
                        // this observer and the fragment manager, and runs 5000 ms later.
                        new Handler().postDelayed(new DatabaseTask(9, this, false, fragmentManager), 5000L);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
