package app.callbacks4;

public class LanguageChangeRunnable {
    public LanguageChangeRunnable(Object... args) {
    }

}
