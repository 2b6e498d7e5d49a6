package listeners;

public class IndexedClickListener {
    public IndexedClickListener(Object... args) {
    }

}
