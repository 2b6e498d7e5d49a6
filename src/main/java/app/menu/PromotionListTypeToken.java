package app.menu;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Promotion;

import java.util.ArrayList;

/**
 * Gson type token for an ArrayList of Promotion, used for a campaign reply's included promotions.
 */
class PromotionListTypeToken extends TypeToken<ArrayList<Promotion>> {
    public PromotionListTypeToken() {}
}
