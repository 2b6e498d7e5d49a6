/*
 * Exercises the card form's validators, formatters and brand detection, the collector's validation
 * state, the mapping from a payment's SDK state to what a screen shows, the ExpiryDate type and
 * the activity-result contract, all without network. collector() builds a CardCollector over proxy
 * services that throw on any call, so a rule that reached the network fails with an
 * AssertionError. The card form configuration is held by PeldaLioStore for the whole process.
 * Tests that change it rely on the @After method to restore the default one.
 */
package com.peldalio.sdk.android

import android.app.Activity
import android.content.Intent
import com.peldalio.sdk.android.core.IntentContract
import com.peldalio.sdk.android.model.IntentDetails
import com.peldalio.shared.datasource.network.model.common.IntentState
import com.peldalio.shared.datasource.network.model.payment.IntentActionData
import com.peldalio.shared.datasource.network.model.payment.IntentStateDetails
import com.peldalio.shared.datasource.network.model.payment.PaymentInformation
import com.peldalio.shared.datasource.network.model.payment.RenderStrategy
import com.peldalio.shared.datasource.network.model.payment.intentStateDetails
import com.peldalio.shared.datasource.network.model.vault.Brand
import com.peldalio.shared.datasource.services.PaymentService
import com.peldalio.shared.datasource.services.VaultService
import com.peldalio.shared.di.PeldaLioStore
import com.peldalio.shared.securevault.collectors.CardCollector
import com.peldalio.shared.securevault.exceptions.ValidationException
import com.peldalio.shared.securevault.fields.FieldType
import com.peldalio.shared.securevault.formatters.CardNumberFormatter
import com.peldalio.shared.securevault.formatters.ExpireMonthFormatter
import com.peldalio.shared.securevault.models.CardBrandInternal
import com.peldalio.shared.securevault.models.CardFormConfiguration
import com.peldalio.shared.securevault.validators.CreditCardValidator
import com.peldalio.shared.securevault.validators.ExpireMonthValidator
import com.peldalio.shared.datasource.network.model.Redirect
import com.beldedor.android.sdk.util.ExpiryDate
import java.util.Calendar
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The card form's field rules and the intent mapping the SDK's screens rest on. */
@RunWith(RobolectricTestRunner::class)
class PeldalioCardRulesTest {
    private fun collector(): CardCollector {
        // Proxy.newProxyInstance implements the interface at run time and sends every method,
        // toString and equals included, to the handler, so any use of these services throws.
        val offline = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PaymentService::class.java)) { _, _, _ ->
            throw AssertionError("no network in these rules")
        } as PaymentService
        val vault = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VaultService::class.java)) { _, _, _ ->
            throw AssertionError("no network in these rules")
        } as VaultService
        return CardCollector(vault, offline)
    }

    @After
    fun resetConfiguration() {
        // Without this reset, a required holder name set by one test would carry over to
        // collectors built in later tests.
        PeldaLioStore.setCardFormConfiguration(CardFormConfiguration())
        // Compose work that the test dispatched runs now: left queued when the looper is reset, it
        // would hold Compose's main dispatcher for every later test of the run.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun cardNumberMustBeDigitsOfAValidLengthPassingLuhn() {
        val validator = CreditCardValidator()
        // Each rejection has its own ValidationException subtype: a failed checksum, a 12-digit
        // number, letters among the digits and a blank value.
        assertTrue(validator.validate("4111111111111111"))
        assertThrows(ValidationException.LuhnException::class.java) { validator.validate("4111111111111112") }
        assertThrows(ValidationException.LengthException::class.java) { validator.validate("411111111111") }
        assertThrows(ValidationException.NumericValidationException::class.java) { validator.validate("4111abcd11111111") }
        assertThrows(ValidationException.EmptyValueException::class.java) { validator.validate(" ") }
        // A known test card skips the checksum.
        assertTrue(validator.validate("4242424242424242"))
    }

    @Test
    fun expiryMonthIsTwoDigitsFromOneToTwelve() {
        val validator = ExpireMonthValidator()
        assertTrue(validator.validate("01"))
        assertTrue(validator.validate("12"))
        // Two-digit values outside 1 to 12 throw a range error, while the single digit "1" throws
        // a length error even though 1 is in range.
        assertThrows(ValidationException.RangeValueValidationException::class.java) { validator.validate("13") }
        assertThrows(ValidationException.RangeValueValidationException::class.java) { validator.validate("00") }
        assertThrows(ValidationException.LengthException::class.java) { validator.validate("1") }
    }

    @Test
    fun formattersGroupTheNumberAndPadTheMonth() {
        val number = CardNumberFormatter()
        // format drops the hyphen and regroups the digits in fours, and removeFormat strips the
        // spaces again. A 20-digit input comes back with 19 digits, the last group holding three
        // of the four trailing 2s.
        assertEquals("4111 1111 1111 1111", number.format("4111-1111 1111 1111"))
        assertEquals("4111111111111111", number.removeFormat("4111 1111 1111 1111"))
        assertEquals("4111 1111 1111 1111 222", number.format("41111111111111112222"))
        val month = ExpireMonthFormatter()
        assertEquals("05", month.format("5"))
        assertEquals("11", month.format("11"))
    }

    @Test
    fun madaPrefixesWinOverVisaAndTheBrandShowsFromSixDigits() {
        // 4464040000000000 starts with 4 like a Visa number but maps to MADA, so the MADA prefixes
        // take precedence over the Visa rule.
        assertEquals(CardBrandInternal.MADA, CardBrandInternal.fromCardNumber("4464040000000000"))
        assertEquals(CardBrandInternal.VISA, CardBrandInternal.fromCardNumber("4111111111111111"))
        assertEquals(CardBrandInternal.MASTERCARD, CardBrandInternal.fromCardNumber("5105105105105100"))
        val cards = collector()
        // Five digits leave the brand flow at UNKNOWN; the sixth digit, making 411111, is enough
        // for the state returned by updateField to carry VISA.
        cards.updateField(FieldType.CARD_NUMBER, "41111")
        assertEquals(Brand.UNKNOWN, cards.brandChangeFlow.value.brand)
        val state = cards.updateField(FieldType.CARD_NUMBER, "411111")
        assertEquals(Brand.VISA, state.cardBrand?.brand)
    }

    @Test
    fun formIsInvalidWithAnExpiryInThePastOrAMissingRequiredName() {
        // The expiry is set to the current local month and year, and the form is still valid. year
        // % 100 keeps the last two digits of the year, and padStart adds a leading zero when they
        // form a single digit.
        val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
        val cards = collector()
        cards.updateField(FieldType.CARD_NUMBER, "4111111111111111")
        cards.updateField(FieldType.CVV, "123")
        // An empty holder name passes while the configuration does not require one.
        cards.updateField(FieldType.CARD_HOLDER_NAME, "")
        cards.updateField(FieldType.EXPIRE_YEAR, (now.year % 100).toString().padStart(2, '0'))
        cards.updateField(FieldType.EXPIRE_MONTH, now.monthNumber.toString().padStart(2, '0'))
        assertTrue(cards.validate().isValid)

        // Only the year moves back, so the date falls a year into the past; the message is
        // reported on the month field, while the year field is only marked invalid.
        val lastYear = ((now.year - 1) % 100).toString().padStart(2, '0')
        cards.updateField(FieldType.EXPIRE_YEAR, lastYear)
        val past = cards.validate()
        assertFalse(past.isValid)
        assertEquals("Expiration date is in the past.", past.fieldListState.getValue(FieldType.EXPIRE_MONTH).errorMessage)
        assertFalse(past.fieldListState.getValue(FieldType.EXPIRE_YEAR).isValid)

        // With the holder name required and never typed, valid number, CVV and expiry are not
        // enough, and validate reports the required-name message on that field.
        PeldaLioStore.setCardFormConfiguration(CardFormConfiguration(isCardHolderNameRequired = true))
        val named = collector()
        named.updateField(FieldType.CARD_NUMBER, "4111111111111111")
        named.updateField(FieldType.CVV, "123")
        named.updateField(FieldType.EXPIRE_MONTH, "12")
        named.updateField(FieldType.EXPIRE_YEAR, "39")
        val state = named.validate()
        assertFalse(state.isValid)
        assertEquals("Card Holder Name is required", state.fieldListState.getValue(FieldType.CARD_HOLDER_NAME).errorMessage)
    }

    @Test
    fun formIsInvalidWithAMonthOfZeroEvenInAFutureYear() {
        // Year "39" keeps the date in the future, so only the month value can make this form
        // invalid.
        val cards = collector()
        cards.updateField(FieldType.CARD_NUMBER, "4111111111111111")
        cards.updateField(FieldType.CVV, "123")
        cards.updateField(FieldType.EXPIRE_YEAR, "39")
        // A month past 12 is rewritten as it is typed ("13" becomes "01"); "00" stays as "0", which is no month.
        cards.updateField(FieldType.EXPIRE_MONTH, "00")
        val state = cards.validate()
        assertFalse(state.isValid)
        assertFalse(state.fieldListState.getValue(FieldType.EXPIRE_MONTH).isValid)
    }

    @Test
    fun intentStateMapsToWhatTheScreenNeeds() {
        // With both a redirect URL and an iframe URL present, the REDIRECT next action picks the
        // redirect URL and the REDIRECT render strategy.
        val render = PaymentInformation(
            intentSdkState = IntentState.URL_TO_RENDER,
            nextAction = "REDIRECT",
            actionData = IntentActionData(redirect = Redirect(redirectUrl = "https://pay.example/3ds"), iframeUrl = "https://pay.example/frame"),
        ).intentStateDetails
        assertEquals(IntentStateDetails.UrlToRender("https://pay.example/3ds", RenderStrategy.REDIRECT), render)
        // A PROCESSING state maps to Processing without needing any action data.
        assertEquals(IntentStateDetails.Processing, PaymentInformation(intentSdkState = IntentState.PROCESSING).intentStateDetails)
        // A saved card's CVV step needs the card's data.
        assertNull(PaymentInformation(intentSdkState = IntentState.SAVED_CARD_CVV).intentStateDetails)
    }

    @Test
    fun beldedorExpiryDateRunsToTheEndOfItsMonth() {
        // Month 13, month 0 and year 1900 are each invalid, while month 12 of 2030 is valid.
        assertTrue(ExpiryDate(13, 2030).isInvalid())
        assertTrue(ExpiryDate(0, 2030).isInvalid())
        assertTrue(ExpiryDate(5, 1900).isInvalid())
        assertTrue(ExpiryDate(12, 2030).isValid())
        val now = Calendar.getInstance()
        // Calendar.MONTH counts from 0, hence the + 1; the current month is not expired, while the
        // same month a year earlier is.
        val thisMonth = ExpiryDate(now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR))
        assertFalse(thisMonth.expired())
        val lastYear = ExpiryDate(now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR) - 1)
        assertTrue(lastYear.expired())
    }

    @Test
    fun contractHandsBackTheDetailsOnlyForAnOkResult() {
        // parseResult returns the IntentDetails stored under the RESULT extra only for RESULT_OK;
        // a cancel, or an OK without the extra, gives null.
        val contract = IntentContract()
        val details = IntentDetails(selectedMethod = "CARD", state = IntentStateDetails.IntentProcessed)
        val data = Intent().putExtra("RESULT", details)
        assertEquals(details, contract.parseResult(Activity.RESULT_OK, data))
        assertNull(contract.parseResult(Activity.RESULT_CANCELED, data))
        assertNull(contract.parseResult(Activity.RESULT_OK, Intent()))
    }
}
