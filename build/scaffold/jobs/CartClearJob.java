package jobs;

public class CartClearJob {
    public CartClearJob(Object... args) {
    }

}
