/*
 * Screen contract that order-screen callbacks call on the activity to show pages, campaigns,
 * counts, messages and the rating prompt.
 */
package app.main;

import app.base.PresenterView;

import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.solosdk.api.models.objects.cms.CmsPage;

import java.util.ArrayList;

public interface OrderScreenView extends PresenterView {
    /** The cart's count on the toolbar; a screen implements this or showCartCount. */
    default void showBadge(int count) {
        showCartCount(count);
    }

    default void showCartCount(int count) {
        showBadge(count);
    }

    void showCaloriesPage(CmsPage page);

    void showCampaign(Campaign campaign);

    void showCmsPages(ArrayList<CmsPage> cmsPages);

    void showCount(int count);

    /**
     * Also receives text that is not an error, such as the order_rating_sent confirmation.
     */
    void showError(String message);

    /**
     * ratings is the untyped list of Rating objects parsed from the feedback topics.
     */
    void showRatingPrompt(String orderId, ArrayList ratings);
}
