package app.spring;

public class SpringAnimator {
    public SpringAnimator(Object... args) {
    }

    public <T> T start(Object... args) {
        return null;
    }

}
