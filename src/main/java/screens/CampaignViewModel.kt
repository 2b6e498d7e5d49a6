package screens

import android.os.Bundle
import androidx.navigation.NavArgs

/** The promotion screen's argument: the campaign as JSON, under "campaign" (as the promotions list passes it). */
data class CampaignViewModel(val campaignJson: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CampaignViewModel {
            bundle.classLoader = CampaignViewModel::class.java.classLoader
            return CampaignViewModel(bundle.getString("campaign"))
        }
    }
}
