/*
 * Base data-binding fragment that gives Hilt a per-fragment wrapping context and component. On
 * attach it builds the wrapping context once through ensureComponentManager and runs the injection
 * block once; after that, getContext and inflated views use that wrapper instead of the host
 * context. The generated component is created lazily in a1 under a lock, and the injection step
 * reads it from there. The view-model factory is rebuilt around the default factory from an entry
 * point on the activity component.
 */
package app.rewards;

import app.base.FragmentComponentImpl;
import app.ui2.BaseBindingFragment;
import com.ixravel.base.mvvm.BaseViewModel;
import com.ixravel.rewards.view.RewardsFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt base binding fragment that wraps the context with the component context and injects on first attach.
 */
public abstract class BaseHiltBindingFragment<T extends BaseViewModel, B extends ViewDataBinding> extends BaseBindingFragment<T, B> implements rb.b_2 {
    /**
     * The wrapping context, built once by ensureComponentManager and returned by getContext; it
     * stays null until the first attach, or until a getContext call made while a base context
     * exists.
     */
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    /**
     * volatile so the unsynchronized null test in a1 sees a fully built manager that another
     * thread created.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    /**
     * Read by getContext: when true, getContext returns the wrapper even after the base context is
     * gone.
     */
    public boolean contextInjected = false;
    public final Object lock = new Object();
    /**
     * Set on the first attach by either onAttach overload so the injection block runs only once
     * per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean shouldValidateComponentManager;
        if (componentManager != null) {
            Context dispatchedContext = this.componentManager;
            // Unwraps ContextWrapper layers until it reaches an Activity or a non-wrapper, then
            // compares that by identity with the attaching activity; for example, a retained
            // fragment reattached to a new activity gives false.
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
        // The check result and message go to K5.a_2.c before anything is built; on a first attach
        // the result is true because no manager exists yet.
        K5.a_2.c(shouldValidateComponentManager, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Both casts require that a1 returns a RewardsFragmentInjector and that this instance
            // is a RewardsFragment.
            RewardsFragmentInjector injector = (RewardsFragmentInjector) a1();
            RewardsFragment fragment = (RewardsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Does the same work as the Activity overload, without the retained-context check.
        ensureComponentManager();
        if (!injected) {
            injected = true;
            RewardsFragmentInjector injector = (RewardsFragmentInjector) a1();
            RewardsFragment fragment = (RewardsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // When the base context is null and contextInjected is false this returns null; otherwise
        // it returns the wrapper, creating it first if needed, even if the base context is null.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        // Gets the entry point for this fragment and casts it to FragmentComponentImpl; the
        // activity component then yields a pb.c_2, whose a and b fields, with the non-null default
        // factory, build the returned factory.
        pb.c_2 hiltContract = ((FragmentComponentImpl) dagger.hilt.EntryPoints.get(this, pb.b_2.class)).activityComponent.a();
        return new pb.h_2(
                hiltContract.a,
                Objects.requireNonNull(superFactory),
                hiltContract.b);
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Built from super.getContext(), the host context, because this class's getContext
            // returns the wrapper itself.
            componentManager = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            // contextInjected records FragmentGetContextFix.isFragmentGetContextFixDisabled for the base context when the manager is first built.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a k_2 built from it and this fragment, so every view this
        // fragment inflates gets that context instead of the inflater's own.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(inflater, this));
    }

    @Override
    public final Object a1() {
        // Double-checked locking: once the field is set, the outer test skips the lock, and the
        // inner test stops two threads from each building a manager.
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
