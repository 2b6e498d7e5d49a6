// Stand-in for the Tap payments SDK (company.tap.gosellapi), which is not served: an authorization, a charge held rather than captured.
package company.tap.gosellapi.internal.api.models;

import java.math.BigDecimal;

public final class Authorize extends Charge {
    public Authorize(String id, String status, BigDecimal amount) {
        super(id, status, amount);
    }
}
