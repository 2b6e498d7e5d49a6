/*
 * Starts a checkout load away from the caller's thread. run() wraps the same points, store,
 * reference and two flags into a StoreOrderCallbackInvoker. It passes that, with the presenter,
 * recalculate set to true and a null body, to a LoadCheckoutTask run on a new single-thread
 * executor.
 */
package app.cart3;

import com.ixravel.solosdk.api.models.objects.Store;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

public final class CheckoutStarter
implements Runnable {
    public final CheckoutPresenter presenter;
    public final boolean useLoyalty;
    public final Store store;
    public final String reference;
    public final int points;
    public final boolean forceUpdate;

    public CheckoutStarter(int points, Store store, CheckoutPresenter checkoutPresenter, String reference, boolean useLoyalty, boolean forceUpdate) {
        this.presenter = checkoutPresenter;
        this.useLoyalty = useLoyalty;
        this.store = store;
        this.reference = reference;
        this.points = points;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public final void run() {
        CheckoutPresenter checkoutPresenter = this.presenter;
        boolean useLoyalty = this.useLoyalty;
        Store store = this.store;
        String reference = this.reference;
        int points = this.points;
        boolean forceUpdate = this.forceUpdate;
        Function1 function1 = new StoreOrderCallbackInvoker(points, store, checkoutPresenter, reference, useLoyalty, forceUpdate);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new LoadCheckoutTask(checkoutPresenter, true, reference, points, null, store, useLoyalty, function1));
        // shutdown() lets the already queued task run to its end but takes no new ones, so the
        // executor's thread exits once the task returns.
        executor.shutdown();
    }
}
