package app.callbacks4;

public class VideoCompletionListener {
    public VideoCompletionListener(Object... args) {
    }

}
