/*
 * Runs as a suspend block that configures and creates the payment components for the checkout
 * activity, then hands off to an initializer on the main thread. It reads the public key and brand
 * colour from stored preferences and builds design tokens with custom fonts and a border radius of
 * 16. It picks the Arabic or English locale from the session and wires success and error
 * callbacks. The created components are stored on the activity before the main-thread step runs.
 * The session id, token and secret must already be set on the activity, because they are
 * force-unwrapped.
 */
package app.payment.checkout

import app.cart.AppPrefs
import app.cart.AppSession
import app.payment.setup.CheckoutComponentsInitializer
import com.garvatro.components.core.CheckoutComponentsFactory
import com.garvatro.components.interfaces.Environment
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.localisation.Locale
import com.garvatro.components.interfaces.model.PaymentSessionResponse
import com.garvatro.components.interfaces.uicustomisation.BorderRadius
import com.garvatro.components.interfaces.uicustomisation.designtoken.ColorTokens
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.interfaces.uicustomisation.font.Font
import com.garvatro.components.interfaces.uicustomisation.font.FontFamily
import com.garvatro.components.interfaces.uicustomisation.font.FontName
import com.garvatro.components.interfaces.uicustomisation.font.FontStyle
import com.garvatro.components.interfaces.uicustomisation.font.FontWeight
import com.ixravel.R
import com.ixravel.payment.views.CheckoutFlowActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckoutSetupCoroutine(private val activity: CheckoutFlowActivity) : suspend (CoroutineScope) -> Unit
{
    /** The form its launcher builds it in, with the coroutine's completion (unused). */
    constructor(activity: CheckoutFlowActivity, completion: Any?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope)
    {
        val jcastProperty = AppPrefs.getInstance().integration
        // Stays empty when there is no integration property or its value is null.
        var publicKey = ""

        if (jcastProperty != null) {
            publicKey = jcastProperty.value ?: ""
        }

        val environment = Environment.PRODUCTION

        // A missing main colour throws NullPointerException here, before anything is built. For
        // example, #1A2B3C becomes FF1A2B3C and parses to the ARGB long 0xFF1A2B3C, while non-hex
        // characters make toLong throw NumberFormatException.
        val primaryColor = AppPrefs.getInstance().colorMain!!
        // Prefix full opacity to the configured RGB colour
        val colorLong = ("FF" + primaryColor.replace("#", "")).toLong(16)
        // The LinkedHashMap keeps insertion order and is copied to a read-only map for the tokens.
        // Subheading and Button use semi-bold, while Input and Label use normal weight.
        val fontWeightWeightMap = LinkedHashMap<FontName, Font>()
        fontWeightWeightMap[FontName.Subheading] = Font(customFamily(), FontStyle.Normal, FontWeight.SemiBold)
        fontWeightWeightMap[FontName.Input] = Font(customFamily(), FontStyle.Normal, FontWeight.Normal)
        fontWeightWeightMap[FontName.Button] = Font(customFamily(), FontStyle.Normal, FontWeight.SemiBold)
        fontWeightWeightMap[FontName.Label] = Font(customFamily(), FontStyle.Normal, FontWeight.Normal)

        val designTokens = DesignTokens(
            ColorTokens(primary = colorLong),
            fontWeightWeightMap.toMap(),
            BorderRadius(16),
            BorderRadius(16)
        )

        val locale = if (AppSession.getInstance().isArabic()) {Locale.Ar} else {Locale.En}
        // Kind 0 routes the success callback, and kind 1 the error callback, to the matching
        // branch of CheckoutCallback.
        val cfg = CheckoutComponentConfiguration.Payment(
            context = activity,
            publicKey = publicKey,
            environment = environment,
            paymentSession = PaymentSessionResponse(activity.paymentSessionId!!, activity.paymentSessionToken!!, activity.paymentSessionSecret!!),
            locale = locale,
            translations = null,
            appearance = designTokens,
            componentOptions = emptyMap(),
            flowCoordinators = emptyMap(),
            componentCallback = ComponentCallback(onSuccess = CheckoutCallback(activity, 0), onError = CheckoutCallback(activity, 1))
        )
        val componentsProvider: CheckoutComponentsFactory = CheckoutComponentsFactory(cfg);
       // Assigned before switching threads, so the initializer launched next finds the components
       // on the activity.
       activity.checkoutComponents = componentsProvider.create()
        // withContext suspends this block until the initializer finishes on the main dispatcher.
        withContext(Dispatchers.Main, CheckoutComponentsInitializer(activity, null, 3))
    }
    // Supplies the app's regular, medium and bold font resources at fixed positions, with null in
    // the other three slots.
    private fun customFamily() : FontFamily.Custom {
        return FontFamily.Custom(R.font.font_regular, null, null, null, R.font.font_medium, R.font.font_bold)
    }
}
