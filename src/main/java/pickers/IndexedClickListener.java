package pickers;

/** Told of the colour picked (its hex code), and asked to close its picker. */
public interface IndexedClickListener {
    void onColorSelected(String colorHex);

    void onClose();
}
