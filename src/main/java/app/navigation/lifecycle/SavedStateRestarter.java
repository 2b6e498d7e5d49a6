/*
 * Attaches saved-state handling to an owner while the owner is still being initialised. `attach`
 * must run once, while the owner's lifecycle is INITIALIZED; it runs the setup task and then
 * registers an observer that responds to later lifecycle events.
 */
package app.navigation.lifecycle;

import app.component.ActivityComponent;

import app.component.LambdaTask;

import app.auth.DispatchCallback;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;

public final class SavedStateRestarter {
    public final ActivityComponent owner;
    public final LambdaTask setup;

    public Bundle savedState;
    public final DispatchCallback pendingQueue;
    /**
     * Insertion-ordered, so it iterates in the order its entries were added.
     */
    public final LinkedHashMap restorers;
    /**
     * Starts true in the constructor.
     */
    public boolean enabled;

    /**
     * Set only after setup and observer registration both succeed, so if setup throws, `attach`
     * can be called again.
     */
    public boolean attached;
    public boolean restored;

    public SavedStateRestarter(
            ActivityComponent owner,
            LambdaTask setup
    ) {
        this.owner = owner;
        this.setup = setup;

        pendingQueue = new DispatchCallback(3);
        restorers = new LinkedHashMap<>();
        enabled = true;
    }

    public final void attach() {
        LifecycleOwner ownerRef = owner;

        // Calling this in any state other than INITIALIZED, such as CREATED, throws.
        if (ownerRef.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException(
                    "Restarter must be created only during owner's initialization stage"
            );
        }

        // A second call after a successful one throws instead of running setup again.
        if (attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }

        setup.invoke();

        ownerRef.getLifecycle()
                .addObserver(
                        new LifecycleDispatchObserver(
                                this,
                                0
                        )
                );

        attached = true;
    }
}
