package presenters;

import app.base.PresenterView;

/** The onboarding presenter: it holds its view (the screen or a page) and registers with it. */
public final class OnboardingPresenterHolder {
    public final PresenterView view;

    public OnboardingPresenterHolder(PresenterView view) {
        this.view = view;
        view.setPresenter(this);
    }
}
