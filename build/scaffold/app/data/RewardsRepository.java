package app.data;

public class RewardsRepository {
    public RewardsRepository(Object... args) {
    }

}
