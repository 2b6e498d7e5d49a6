/*
 * Drives CardActivity under Robolectric as a caller would: a ComponentActivity host launches it
 * for a result with the card intent's id, and the test waits for its WebView to load that intent's
 * embed URL. It then tokenizes a card through a CardFormBuilder form and reports the embed page's
 * /done URL to the WebView's client. Each test waits for the screen to finish, hands its result to
 * the host and expects RESULT_OK with an IntentResult of the same id; the second test recreates
 * the screen before the card is saved.
 */
package com.peldalio.sdk.android.card

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.peldalio.sdk.android.core.PeldaLioSDKBuilder
import com.peldalio.sdk.android.result.IntentResult
import com.peldalio.sdk.android.vault.CardFormBuilder
import com.peldalio.shared.securevault.fields.FieldType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.PeldalioPayments
import stubs.backend.StubBackend

/** The SDK's card screen: it shows the card intent's embedded form and hands the intent back once the card is saved. */
@RunWith(RobolectricTestRunner::class)
class CardActivityTest {
    private val backend = StubBackend.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun savedCardComesBackToTheCallerAsTheCardIntentsResult() {
        val payments = PeldalioPayments.current()
        PeldaLioSDKBuilder.build().setPublicKey("pk_test_merchant")
        val intentId = payments.createCardIntent()

        // Opened for a result with the intent's id, as the SDK's contract opens its screens.
        val host = Robolectric.buildActivity(ComponentActivity::class.java).create()
        var received: ActivityResult? = null
        // The launcher is registered before start() and resume() because an activity must register
        // for results before it is STARTED; registering later makes registerForActivityResult
        // throw IllegalStateException.
        val launcher = host.get().registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { received = it }
        host.start().resume()
        launcher.launch(Intent(host.get(), CardActivity::class.java).putExtra("INTENT_ID", intentId))
        // Robolectric records the launch instead of starting the activity, so the recorded intent,
        // with its INTENT_ID extra, builds CardActivity here; setup() then creates, starts,
        // resumes and shows it.
        val started = shadowOf(host.get()).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(CardActivity::class.java, started.intent).setup().get()

        var web: WebView? = null
        // The WebView is looked up again on each round because it can be attached after setup; the
        // wait ends once it has loaded any URL.
        waitUntil { web = findWebView(screen.window.decorView); web?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals("https://embed.payhub.example/embed/card/$intentId?sdk=android", shadowOf(web).lastLoadedUrl)

        // The customer's card goes to the vault and onto the card intent; the form then moves on.
        val form = CardFormBuilder().build()
        form.getViewModel(FieldType.CARD_NUMBER).onValueChanged("4111111111111111")
        form.getViewModel(FieldType.EXPIRE_MONTH).onValueChanged("12")
        form.getViewModel(FieldType.EXPIRE_YEAR).onValueChanged("39")
        form.getViewModel(FieldType.CVV).onValueChanged("123")
        // runBlocking holds the test thread until the token call returns, so the card is saved
        // before the page is reported as moving on.
        runBlocking { form.createCardToken(intentId, form.collect()) }
        // Calling the client's onPageStarted by hand with the /done URL plays the embedded page's
        // navigation; the test then expects the screen to finish.
        web!!.webViewClient.onPageStarted(web, "https://embed.payhub.example/embed/card/$intentId/done", null)

        waitUntil { screen.isFinishing }
        // Robolectric does not pass results between activities on its own. receiveResult matches
        // started.intent to the host's pending request and hands over the screen's code and data,
        // which runs the launcher callback that sets received.
        shadowOf(host.get()).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        assertEquals(Activity.RESULT_OK, received?.resultCode)
        val result = received?.data?.getParcelableExtra("RESULT", IntentResult::class.java)
        assertEquals(intentId, result?.id)
    }

    @Test
    fun cardSavedAfterTheScreenIsRecreatedStillComesBackToTheCaller() {
        val payments = PeldalioPayments.current()
        PeldaLioSDKBuilder.build().setPublicKey("pk_test_merchant")
        val intentId = payments.createCardIntent()
        val host = Robolectric.buildActivity(ComponentActivity::class.java).create()
        var received: ActivityResult? = null
        val launcher = host.get().registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { received = it }
        host.start().resume()
        launcher.launch(Intent(host.get(), CardActivity::class.java).putExtra("INTENT_ID", intentId))
        val started = shadowOf(host.get()).nextStartedActivityForResult
        val controller = Robolectric.buildActivity(CardActivity::class.java, started.intent).setup()
        waitUntil { findWebView(controller.get().window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }

        // The device turns: the screen is made again, and the customer saves the card on the new one.
        val screen = controller.recreate().get()
        var web: WebView? = null
        waitUntil { web = findWebView(screen.window.decorView); web?.let { shadowOf(it).lastLoadedUrl } != null }
        val form = CardFormBuilder().build()
        form.getViewModel(FieldType.CARD_NUMBER).onValueChanged("4111111111111111")
        form.getViewModel(FieldType.EXPIRE_MONTH).onValueChanged("12")
        form.getViewModel(FieldType.EXPIRE_YEAR).onValueChanged("39")
        form.getViewModel(FieldType.CVV).onValueChanged("123")
        runBlocking { form.createCardToken(intentId, form.collect()) }
        web!!.webViewClient.onPageStarted(web, "https://embed.payhub.example/embed/card/$intentId/done", null)

        waitUntil { screen.isFinishing }
        shadowOf(host.get()).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        assertEquals(Activity.RESULT_OK, received?.resultCode)
        assertEquals(intentId, received?.data?.getParcelableExtra("RESULT", IntentResult::class.java)?.id)
    }

    /**
     * Searches depth-first in child order and returns the first WebView found, or null while none
     * is in the tree.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Polls done() for up to 15 000 ms. Each round runs the main looper's queued tasks, then
     * sleeps 20 ms so background work can progress; fail() throws once the deadline passes.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
