package jb;

/** Adapter: the obfuscated name of Dagger's MembersInjector. */
public interface a_2 extends dagger.MembersInjector<Object> {
}
