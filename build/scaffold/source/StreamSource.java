package source;

public class StreamSource {
    public StreamSource(Object... args) {
    }

    public <T> T subscribe(Object... args) {
        return null;
    }

}
