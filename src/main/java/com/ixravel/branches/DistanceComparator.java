package com.ixravel.branches;

import com.ixravel.solosdk.api.models.objects.Store;

import java.util.Comparator;

/** Orders the branches nearest first (kind 10: by the distance the presenter worked out from the last fix). */
public final class DistanceComparator implements Comparator<Store> {
    public final int kind;

    public DistanceComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Store first, Store second) {
        return Double.compare(first.getAttributes().getDistance(), second.getAttributes().getDistance());
    }
}
