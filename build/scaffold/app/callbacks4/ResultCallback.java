package app.callbacks4;

public class ResultCallback {
    public ResultCallback(Object... args) {
    }

}
