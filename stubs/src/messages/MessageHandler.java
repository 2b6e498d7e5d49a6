// Stand-in for the snackbar manager's callback (internal to Material): told when a shown message is dismissed, with the reason.
package messages;

public interface MessageHandler {
    void notifyDismissed(int reason);
}
