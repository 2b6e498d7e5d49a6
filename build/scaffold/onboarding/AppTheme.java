package onboarding;

public class AppTheme {
    public AppTheme(Object... args) {
    }

}
