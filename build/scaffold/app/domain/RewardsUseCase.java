package app.domain;

public class RewardsUseCase {
    public RewardsUseCase(Object... args) {
    }

}
