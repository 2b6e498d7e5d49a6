package config;

public class ApiConfig {
    public ApiConfig(Object... args) {
    }

}
