package app.dispatch3;

public class TaggedDispatcher {
    public TaggedDispatcher(Object... args) {
    }

}
