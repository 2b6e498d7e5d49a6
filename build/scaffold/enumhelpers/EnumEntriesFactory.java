package enumhelpers;

public class EnumEntriesFactory {
    public EnumEntriesFactory(Object... args) {
    }

    public static <T> T entriesOf(Object... args) {
        return null;
    }

}
