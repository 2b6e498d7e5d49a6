package onboarding;

public class OnboardingContract {
    public OnboardingContract(Object... args) {
    }

}
