/*
 * Base localized fragment that gives Hilt a per-fragment wrapping context and component. Attaching
 * builds the wrapping context once through ensureComponentManager and runs the injection block
 * once; getContext and inflated views then use that wrapper rather than the host context. a1
 * creates the generated component lazily under a lock, and injection reads it from there. The
 * view-model factory is built around the default factory from an entry point on the activity
 * component.
 */
package app.rewards;

import app.base.FragmentComponentImpl;
import app.base.LocalizedFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt base fragment that wraps the context with the component context and injects on first attach.
 */
public abstract class BaseHiltFragment extends LocalizedFragment implements rb.b_2 {
    /**
     * The wrapping context; it stays null until ensureComponentManager first runs, and getContext
     * hands it out in place of the host context.
     */
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    /**
     * volatile so a thread that skips the lock in a1 still sees a fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    /**
     * When true, getContext returns the wrapper even if the fragment no longer has a base context.
     */
    public boolean contextInjected = false;
    public final Object lock = new Object();
    /**
     * Guards the injection block so it runs on the first attach only, whichever onAttach overload
     * comes first.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean shouldValidateComponentManager;
        if (componentManager != null) {
            Context dispatchedContext = this.componentManager;
            // Strips ContextWrapper layers down to an Activity or a non-wrapper and compares that
            // with the attaching activity by identity; reattaching to a different activity yields
            // false.
            while (dispatchedContext instanceof ContextWrapper) {
                if (dispatchedContext instanceof Activity) {
                    break;
                }
                dispatchedContext = ((ContextWrapper) dispatchedContext).getBaseContext();
            }
            shouldValidateComponentManager = dispatchedContext == activity;
        } else {
            shouldValidateComponentManager = true;
        }
        // The check result and message go to K5.a_2.c; with no manager yet, as on a first attach,
        // the result is true.
        K5.a_2.c(shouldValidateComponentManager, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Both casts require a1 to return a HiltFragmentInjector and this instance to be a
            // HiltInjectedFragment.
            HiltFragmentInjector injector = (HiltFragmentInjector) a1();
            HiltInjectedFragment fragment = (HiltInjectedFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload, without the retained-context check.
        ensureComponentManager();
        if (!injected) {
            injected = true;
            HiltFragmentInjector injector = (HiltFragmentInjector) a1();
            HiltInjectedFragment fragment = (HiltInjectedFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and contextInjected is false; in every
        // other case it returns the wrapper, building it first if needed.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        // The entry point is cast to FragmentComponentImpl, and its activity component yields a
        // pb.c_2; its a and b fields, with the default factory checked for null, form the returned
        // factory.
        pb.c_2 hiltContract = ((FragmentComponentImpl) dagger.hilt.EntryPoints.get(this, pb.b_2.class)).activityComponent.a();
        return new pb.h_2(
                hiltContract.a,
                Objects.requireNonNull(superFactory),
                hiltContract.b);
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Uses super.getContext(), the host context, because this class's getContext returns
            // the wrapper.
            componentManager = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            // contextInjected holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled on the base context at creation time.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every view this fragment inflates gets a k_2 built from the original inflater and this
        // fragment as its context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(inflater, this));
    }

    @Override
    public final Object a1() {
        // The outer null test avoids locking after setup, and the inner one keeps two threads from
        // both creating a manager.
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }
}
