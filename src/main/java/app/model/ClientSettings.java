/*
 * Immutable bundle of client settings: name, label, description, url, currency, token and key
 * strings, an Amount, and a retry count, all set once in the constructor.
 */
package app.model;

import app.common.Amount;

public final class ClientSettings {
    public final String name;
    public final String label;
    public final String description;
    public final String url;
    public final Amount amount;
    public final String currency;
    public final String token;
    public final String key;
    public final int retryCount;

    /**
     * Seven parameters are Strings, so swapping two of them still compiles; keep every caller's
     * argument order matching this list.
     */
    public ClientSettings(String name, String label, String description, String url, Amount amount, String currency, String token, String key, int retryCount) {
        this.name = name;
        this.label = label;
        this.description = description;
        this.url = url;
        this.amount = amount;
        this.currency = currency;
        this.token = token;
        this.key = key;
        this.retryCount = retryCount;
    }
}
