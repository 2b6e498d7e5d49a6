package nb;

/** Adapter: the obfuscated name of an entry point of Hilt's application component (a marker here). */
public interface a_2 {
}
