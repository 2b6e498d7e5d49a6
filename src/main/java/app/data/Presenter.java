package app.data;

/** A presenter of the order screens, as their views and adapters hold it. */
public interface Presenter {
}
