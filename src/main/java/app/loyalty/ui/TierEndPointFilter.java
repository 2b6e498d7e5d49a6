/*
 * Predicate that keeps a tier when its end point is at least the stored balance. With a balance of
 * 150, an end point of 150 passes and 149 fails.
 */
package app.loyalty.ui;

import io.reactivex.functions.Predicate;

import com.ixravel.solosdk.api.models.objects.Tier;

public final class TierEndPointFilter
        implements Predicate
{

    public TierEndPointFilter(int i)
    {
        initValue = i;
    }

    @Override
    public final boolean test(Object obj)
    {
        return initValue <= ((Tier)obj).getEndPoint();
    }

    public final int initValue;
}
