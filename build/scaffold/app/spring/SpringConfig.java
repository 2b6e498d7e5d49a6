package app.spring;

public class SpringConfig {
    public SpringConfig(Object... args) {
    }

    public <T> T setDampingRatio(Object... args) {
        return null;
    }

    public <T> T setStiffness(Object... args) {
        return null;
    }

}
