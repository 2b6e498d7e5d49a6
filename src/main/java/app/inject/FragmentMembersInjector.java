package app.inject;

/** The fragment component as it injects the members of a Hilt fragment (they have none to inject here). */
public interface FragmentMembersInjector {
}
