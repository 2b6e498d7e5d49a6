package services;

public class AppService {
    public AppService(Object... args) {
    }

}
