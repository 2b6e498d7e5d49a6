package payment;

/** A payment presenter: its screen and the reference of the order being paid. */
public interface PaymentPresenter {
    Object getView();

    String getOrderReference();
}
