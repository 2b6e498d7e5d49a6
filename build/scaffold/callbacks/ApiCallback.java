package callbacks;

public class ApiCallback {
    public ApiCallback(Object... args) {
    }

}
