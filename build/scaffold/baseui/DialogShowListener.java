package baseui;

public class DialogShowListener {
    public DialogShowListener(Object... args) {
    }

}
