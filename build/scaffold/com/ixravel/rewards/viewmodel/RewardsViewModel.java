package com.ixravel.rewards.viewmodel;

public class RewardsViewModel {
    public RewardsViewModel(Object... args) {
    }

}
