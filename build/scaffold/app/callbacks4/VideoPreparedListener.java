package app.callbacks4;

public class VideoPreparedListener {
    public VideoPreparedListener(Object... args) {
    }

}
