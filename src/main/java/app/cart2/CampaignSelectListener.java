/*
 * Single-method callback that receives a Campaign and the int position it was selected at.
 */
package app.cart2;

import com.ixravel.solosdk.api.models.objects.Campaign;

public interface CampaignSelectListener {
   void onCampaignSelected(Campaign campaign, int position);
}
