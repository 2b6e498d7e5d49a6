package streams;

public class ResultHandlers {
    public ResultHandlers(Object... args) {
    }

}
