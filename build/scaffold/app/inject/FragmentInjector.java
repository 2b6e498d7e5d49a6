package app.inject;

public class FragmentInjector {
    public FragmentInjector(Object... args) {
    }

}
