// Stand-in for the Tap payments SDK (company.tap.gosellapi), which is not served: a charge and its status.
package company.tap.gosellapi.internal.api.models;

import java.math.BigDecimal;

public class Charge {
    private final String id;
    private final String status;
    private final BigDecimal amount;

    public Charge(String id, String status, BigDecimal amount) {
        this.id = id;
        this.status = status;
        this.amount = amount;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public BigDecimal getAmount() {
        return amount;
    }
}
