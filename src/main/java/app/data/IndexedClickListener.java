package app.data;

/** The order type, address and tracking screens' presenter, as handed to their rows and views. */
public interface IndexedClickListener extends Presenter {
}
