package layouts

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.ixravel.R
import common.LanguageSwitchBinding

/** The main screen's side menu (the included layout side_menu), its views in the order that MainActivity passes them. */
class MenuBinding(
    val accountText: TextView,
    val activeSubscriptionText: TextView,
    val brandsText: TextView,
    val cmsPageLink: TextView,
    val menuOptionButton: ConstraintLayout,
    val facebookButton: ImageView,
    val contactSupportText: TextView,
    val customerNameText: TextView,
    val favoritesText: TextView,
    val feedbackText: TextView,
    val guestSignInText: TextView,
    val liveChatText: TextView,
    val instagramButton: ImageView,
    val logoImage: ImageView,
    val poweredByLogo: ImageView,
    val shareButton: ImageView,
    val twitterButton: ImageView,
    val websiteButton: ImageView,
    val whatsappButton: ImageView,
    val youtubeButton: ImageView,
    val languageSwitch: LanguageSwitchBinding,
    val extraOptionsLayout: LinearLayout,
    val loyaltyText: TextView,
    val notificationDot: LinearLayout,
    val notificationsText: TextView,
    val orderHistoryText: TextView,
    val promotionsText: TextView,
    val quickOrderLayout: LinearLayout,
    val quickOrderCard: MaterialCardView,
    val quickOrderText: TextView,
    val registerText: TextView,
    val settingsLayout: LinearLayout,
    val signInText: TextView,
    val subscriptionsLayout: LinearLayout,
    val subscriptionsCard: MaterialCardView,
    val subscriptionsText: TextView,
    val socialHeaderText: TextView,
    val versionText: TextView,
    val welcomeText: TextView,
) {
    /** The same switch under the name that the language listener reads it by. */
    val languageSelector: LanguageSwitchBinding get() = languageSwitch

    /** The list of the concept's CMS pages. */
    val cmsLinks: LinearLayout get() = languageSwitch.container.rootView.requireViewById<LinearLayout>(R.id.menu_cms_links)

    /** The chosen country's flag beside the language switch. */
    val flag: ImageView get() = languageSwitch.container.rootView.requireViewById<ImageView>(R.id.menu_country_flag)
}
