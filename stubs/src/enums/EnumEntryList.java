package enums;

/** Adapter: Kotlin's EnumEntries (an enum's constants as an immutable list) under the name the Java enums use. */
public interface EnumEntryList<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
