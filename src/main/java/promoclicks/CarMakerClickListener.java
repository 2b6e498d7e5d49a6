package promoclicks;

import android.view.View;

import app.cart2.CampaignSelectListener;

import com.ixravel.cart.adapters.CartPromoAdapter;
import com.ixravel.solosdk.api.models.objects.Campaign;

/** A promotion card's tap (mode 1): the campaign at its position goes to the list's listener, which selects or clears it. */
public final class CarMakerClickListener implements View.OnClickListener {
    public final int position;
    public final int mode;
    public final CartPromoAdapter adapter;
    public final Campaign campaign;

    public CarMakerClickListener(int position, int mode, CartPromoAdapter adapter, Campaign campaign) {
        this.position = position;
        this.mode = mode;
        this.adapter = adapter;
        this.campaign = campaign;
    }

    @Override
    public void onClick(View view) {
        if (mode == 1) {
            ((CampaignSelectListener) (Object) adapter.listener).onCampaignSelected(campaign, position);
            adapter.notifyDataSetChanged();
        }
    }
}
