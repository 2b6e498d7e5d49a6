package app.api;

public class CustomerApi {
    public CustomerApi(Object... args) {
    }

}
