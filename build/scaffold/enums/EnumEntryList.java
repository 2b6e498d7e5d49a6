package enums;

public class EnumEntryList {
    public EnumEntryList(Object... args) {
    }

}
