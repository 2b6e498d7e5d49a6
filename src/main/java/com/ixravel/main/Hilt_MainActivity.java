/*
 * Base for an activity that gets its dependency component from a component manager, which is built
 * lazily and only once. The constructor attaches HiltContextInjector to context availability.
 * generatedComponent and onCreate both reach the manager through getComponentManager. onCreate
 * stores default creation extras in the saved-state holder and onDestroy clears them, so the two
 * follow the activity lifecycle order. getDefaultViewModelProviderFactory wraps the platform
 * default factory so view models are created through HiltViewModelFactory.
 */
package com.ixravel.main;

import app.main.HiltContextInjector;

import app.base.RewardsViewModelComponent;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.ixravel.base.BaseActivity;

import dagger.hilt.android.internal.managers.i_2;

import java.util.Objects;

import viewmodel.ViewModelFactoryParams;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import viewmodel.ViewModelFactoryEntryPoint;

import component.ComponentProvider;

import app.sheet.ReflectionUtils;

import dagger.hilt.EntryPoints;

public abstract class Hilt_MainActivity extends BaseActivity implements ComponentProvider {
    /**
     * getComponentManager assigns this at most once; it is volatile so a thread that reads it as
     * non-null also sees the fully built object.
     */
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public i_2 savedStateHandleHolder;

    public Hilt_MainActivity() {
        // The listener is registered in the constructor so it is in place before the activity
        // receives its context.
        addOnContextAvailableListener(new HiltContextInjector(this));
    }

    public final dagger.hilt.android.internal.managers.b_2 getComponentManager() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check under componentManagerLock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().a1();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactoryParams params = ((RewardsViewModelComponent) EntryPoints.get(this, ViewModelFactoryEntryPoint.class)).createViewModelFactory();
        // The platform default factory is passed in as the fallback; requireNonNull fails at once
        // if it is null.
        return new HiltViewModelFactory(params.viewModelKeys, Objects.requireNonNull(defaultFactory), params.componentBuilder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedStateHandleHolder = getComponentManager().b();
        // The extras are stored only when the holder's a field is empty; checkState first tests
        // the holder's b field and fails with the given message.
        if (savedStateHandleHolder.a == null) {
            CreationExtras defaultCreationExtras = getDefaultViewModelCreationExtras();
            ReflectionUtils.checkState(savedStateHandleHolder.b, "setExtras should only be called for an Activity that extends ComponentActivity");
            savedStateHandleHolder.a = defaultCreationExtras;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check covers a destroy call that comes without onCreate having assigned the
        // holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }

}
