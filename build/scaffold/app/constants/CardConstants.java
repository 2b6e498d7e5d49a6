package app.constants;

public class CardConstants {
    public CardConstants(Object... args) {
    }

}
