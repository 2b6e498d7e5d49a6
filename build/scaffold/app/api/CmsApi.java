package app.api;

public class CmsApi {
    public CmsApi(Object... args) {
    }

}
