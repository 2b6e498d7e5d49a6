package app.callbacks4;

public class DialogClickListener {
    public DialogClickListener(Object... args) {
    }

}
