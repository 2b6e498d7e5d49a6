package app.account;

public class DialogClickListener {
    public DialogClickListener(Object... args) {
    }

}
