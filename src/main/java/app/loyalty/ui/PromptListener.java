package app.loyalty.ui;

/**
 * A host that the customer loyalty dialog reports to.
 */
public interface PromptListener {
}
