package app.analytics2;

public class ApiClient {
    public ApiClient(Object... args) {
    }

    public static ApiClient applications(Object... args) {
        return new ApiClient();
    }

    public static ApiClient customers(Object... args) {
        return new ApiClient();
    }

    public static ApiClient devices(Object... args) {
        return new ApiClient();
    }

    public static ApiClient getInstance(Object... args) {
        return new ApiClient();
    }

    public static ApiClient getSettingsInstance(Object... args) {
        return new ApiClient();
    }

    public static ApiClient integrations(Object... args) {
        return new ApiClient();
    }

    public static ApiClient sliders(Object... args) {
        return new ApiClient();
    }

    public static <T> T cancelTransaction(Object... args) {
        return null;
    }

}
