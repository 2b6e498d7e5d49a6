package streams;

public class ContentSource {
    public ContentSource(Object... args) {
    }

}
