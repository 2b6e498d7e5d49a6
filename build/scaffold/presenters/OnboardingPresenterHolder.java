package presenters;

public class OnboardingPresenterHolder {
    public OnboardingPresenterHolder(Object... args) {
    }

}
