package app.fenvafen.nav;

public class FeatureFlags {
    public FeatureFlags(Object... args) {
    }

}
