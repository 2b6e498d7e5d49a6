package app.compose;

public class ComposableContent {
    public ComposableContent(Object... args) {
    }

}
