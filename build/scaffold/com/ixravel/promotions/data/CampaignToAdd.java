package com.ixravel.promotions.data;

public class CampaignToAdd {
    public CampaignToAdd(Object... args) {
    }

}
