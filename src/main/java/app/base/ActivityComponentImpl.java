/*
 * Holds the application component and one activity-scoped provider. DoubleCheck caches the first
 * object that SingletonProvider creates, so every get() on this component's provider returns that
 * same instance.
 */
package app.base;

public final class ActivityComponentImpl implements dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.e_2, dagger.hilt.internal.GeneratedComponent {

public final ActivityComponentImpl self = this;
public final ApplicationComponentImpl applicationComponent;
public final dagger.internal.Provider singletonProvider;

public ActivityComponentImpl(ApplicationComponentImpl applicationComponent) {
    this.applicationComponent = applicationComponent;
    this.singletonProvider = dagger.internal.DoubleCheck.provider(new SingletonProvider());
}

}
