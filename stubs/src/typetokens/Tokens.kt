// Adapters: Gson type tokens of campaign and promotion arrays.
package typetokens

import com.google.gson.reflect.TypeToken
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.Promotion

class CampaignArrayToken : TypeToken<Array<Campaign>>()

class PromotionArrayToken : TypeToken<Array<Promotion>>()
