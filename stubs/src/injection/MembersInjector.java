package injection;

/** Adapter: the obfuscated name of Dagger's MembersInjector. */
public interface MembersInjector<T> extends dagger.MembersInjector<T> {
}
