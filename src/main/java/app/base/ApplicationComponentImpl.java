package app.base;

public final class ApplicationComponentImpl implements ApplicationInjector, nb.a_2, dagger.hilt.android.internal.managers.d_2, dagger.hilt.internal.GeneratedComponent {

public final ApplicationComponentImpl self = this;
public final je.j serviceLocator;
public final sb.e_2 viewModelProvider;
public final sb.e_2 repositoryProvider;
public final sb.e_2 useCaseProvider;

public ApplicationComponentImpl(je.j serviceLocator) {
    this.serviceLocator = serviceLocator;
    // The three providers are built from AuthFormFragment with 1, 0 and 2. Keep each number paired
    // with its field.
    this.viewModelProvider = sb.a_2.a(new AuthFormFragment(this, 1));
    this.repositoryProvider = sb.a_2.a(new AuthFormFragment(this, 0));
    this.useCaseProvider = sb.a_2.a(new AuthFormFragment(this, 2));

}

}
