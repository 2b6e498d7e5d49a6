package presenter;

public class ApiCallback {
    public ApiCallback(Object... args) {
    }

}
