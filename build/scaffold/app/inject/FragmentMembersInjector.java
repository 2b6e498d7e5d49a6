package app.inject;

public class FragmentMembersInjector {
    public FragmentMembersInjector(Object... args) {
    }

}
