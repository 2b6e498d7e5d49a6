/*
 * Implements Hilt's view model component builder for one activity. The two setters store the saved
 * state handle and the lifecycle, and return the same builder so that calls can be chained. build
 * makes a holder whose factory is created from the application component.
 */
package app.base;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** Builds the view model component of an activity: the holder of the Hilt view models' factories. */
public final class TaggedDispatcher implements ViewModelComponentBuilder {
    public final ApplicationComponentImpl applicationComponent;
    public final ActivityComponentImpl activityComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public TaggedDispatcher(ApplicationComponentImpl applicationComponent, ActivityComponentImpl activityComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Each build call makes a new holder with its own factory. Only the application component
        // is shared between them.
        ViewModelFactoryHolder holder = new ViewModelFactoryHolder();
        holder.factory = new RewardsViewModelFactory(applicationComponent);
        return holder;
    }
}
