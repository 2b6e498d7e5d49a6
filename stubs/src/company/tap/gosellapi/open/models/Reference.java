// Stand-in for the Tap payments SDK (company.tap.gosellapi), which is not served: the references a charge carries.
package company.tap.gosellapi.open.models;

public final class Reference {
    public final String acquirer;
    public final String gateway;
    public final String payment;
    public final String track;
    public final String transaction;
    public final String order;

    public Reference(String acquirer, String gateway, String payment, String track, String transaction, String order) {
        this.acquirer = acquirer;
        this.gateway = gateway;
        this.payment = payment;
        this.track = track;
        this.transaction = transaction;
        this.order = order;
    }
}
