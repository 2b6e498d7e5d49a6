package onboarding;

/** The look of a concept's onboarding: the header and content images of its first page. */
public enum AppTheme {
    Default(0x7f080300, 0x7f0802ff),
    Burgerizzr(0x7f080301, 0x7f080301);

    public final int firstImage;
    public final int secondImage;

    AppTheme(int firstImage, int secondImage) {
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
