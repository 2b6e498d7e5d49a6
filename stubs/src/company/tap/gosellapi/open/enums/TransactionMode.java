// Stand-in for the Tap payments SDK (company.tap.gosellapi), which is not served: what the session does with the card.
package company.tap.gosellapi.open.enums;

public enum TransactionMode { PURCHASE, AUTHORIZE_CAPTURE, SAVE_CARD, TOKENIZE_CARD }
