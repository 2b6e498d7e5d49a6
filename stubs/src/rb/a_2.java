package rb;

/** Adapter: the obfuscated name of Hilt's GeneratedComponent marker on the hand-written components. */
public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
