/*
 * Checks the card validator on its own, with Visa, Mastercard and American Express accepted, and
 * checks scheme detection from leading digits. Results are compared either as Success values
 * carrying the detected scheme or, through the code helper, as error codes. In these assertions,
 * 1001 marks an incomplete expiry and 1002 an impossible or past one. Code 1003 marks a bad
 * security code, 1004 a bad card number and 1005 a scheme that is not accepted.
 */
package com.garvatro.components.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.garvatro.components.card.model.CardNumberValidationRequest;
import com.garvatro.components.card.operations.api.CardValidator;
import com.garvatro.components.card.operations.model.CvvValidationRequest;
import com.garvatro.components.card.operations.validator.CardValidatorImpl;
import com.garvatro.components.card.utils.ResourceProviderImpl;
import com.garvatro.components.interfaces.operations.ValidationResult;
import com.garvatro.components.ui.data.SupportedSchemesRepository;
import com.garvatro.components.ui.model.CardScheme;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardValidatorTest {
    /**
     * Schemes outside this list are refused, as the JCB case below shows.
     */
    private final CardValidator validator = new CardValidatorImpl(
            new SupportedSchemesRepository(Arrays.asList(CardScheme.VISA, CardScheme.MASTERCARD, CardScheme.AMERICAN_EXPRESS)),
            new ResourceProviderImpl(ApplicationProvider.getApplicationContext(), null));

    private ValidationResult<CardScheme> number(String number) {
        // Passes false for the flag that the typing case below sets to true, so each number here
        // is judged as complete.
        return validator.validateCardNumber(new CardNumberValidationRequest(number, null, null, false));
    }

    private static String code(ValidationResult<?> result) {
        // Any result that is not a Failure collapses to the word valid, so a Success is compared
        // without its payload.
        return result instanceof ValidationResult.Failure
                ? ((ValidationResult.Failure<?>) result).getError().getErrorCode() : "valid";
    }

    @Test
    public void cardNumberNeedsTheChecksumAndASchemeLength() {
        // Spaces between the digit groups still give a valid number, unlike the dashes in the last
        // case.
        assertEquals(new ValidationResult.Success<>(CardScheme.VISA), number("4242 4242 4242 4242"));
        assertEquals(new ValidationResult.Success<>(CardScheme.MASTERCARD), number("5555555555554444"));
        assertEquals(new ValidationResult.Success<>(CardScheme.AMERICAN_EXPRESS), number("378282246310005"));
        // These are the same digits as the valid Visa number with the last one changed, so the
        // checksum fails.
        assertEquals("ValidationError:1004", code(number("4242424242424241")));
        // passes the checksum but a Visa number has 13, 16 or 19 digits
        assertEquals("ValidationError:1004", code(number("42424242424242")));
        // Dashes are not accepted the way spaces are, so this otherwise valid number fails.
        assertEquals("ValidationError:1004", code(number("4242-4242-4242-4242")));
    }

    @Test
    public void cardOfASchemeNotAcceptedIsRefusedBeforeItsDigits() {
        // JCB, which the merchant does not accept
        assertEquals("ValidationError:1005", code(number("3530111333300000")));
        // All zeros matches no scheme, so it is refused with the scheme code rather than a digit
        // error.
        assertEquals("ValidationError:1005", code(number("0000000000000000")));
        // while typing, an unaccepted scheme reports UNKNOWN rather than failing
        assertEquals(new ValidationResult.Success<>(CardScheme.UNKNOWN),
                validator.validateCardNumber(new CardNumberValidationRequest("3530", null, null, true)));
    }

    @Test
    public void schemeIsDetectedFromTheLeadingDigits() {
        assertEquals(CardScheme.VISA, CardScheme.detectScheme("4"));
        // Mastercard is detected from a leading 2 as well as from a leading 5, as in
        // 5555555555554444.
        assertEquals(CardScheme.MASTERCARD, CardScheme.detectScheme("2221"));
        assertEquals(CardScheme.AMERICAN_EXPRESS, CardScheme.detectScheme("37"));
        assertEquals(CardScheme.DISCOVER, CardScheme.detectScheme("6011"));
        assertEquals(CardScheme.MAESTRO, CardScheme.detectScheme("6759"));
        // A leading 9 matches no scheme.
        assertEquals(CardScheme.UNKNOWN, CardScheme.detectScheme("9"));
    }

    @Test
    public void expiryDateMustBeCompleteARealMonthAndNotPast() {
        Calendar now = Calendar.getInstance();
        // Today's year and month as zero-padded two-digit strings, the shape an expiry field
        // holds.
        String thisYear = String.format("%02d", now.get(Calendar.YEAR) % 100);
        String thisMonth = String.format("%02d", now.get(Calendar.MONTH) + 1);
        // The current month counts as not expired.
        assertEquals("valid", code(validator.validateExpiryDate(thisMonth, thisYear)));
        // A one-digit month is incomplete (1001), not an impossible month.
        assertEquals("ValidationError:1001", code(validator.validateExpiryDate("1", thisYear)));
        assertEquals("ValidationError:1001", code(validator.validateExpiryDate("12", "2")));
        // Months outside 01 to 12 give 1002, the same code as a past date.
        assertEquals("ValidationError:1002", code(validator.validateExpiryDate("13", thisYear)));
        assertEquals("ValidationError:1002", code(validator.validateExpiryDate("00", thisYear)));
        // Subtracting before taking the modulo keeps the value to two digits; a current year
        // ending in 00 gives 99.
        String lastYear = String.format("%02d", (now.get(Calendar.YEAR) - 1) % 100);
        assertEquals("ValidationError:1002", code(validator.validateExpiryDate("12", lastYear)));
        // A four-digit year is accepted too, and January of next year is in the future whatever
        // the current month.
        assertTrue(validator.validateExpiryDate("01", String.valueOf(now.get(Calendar.YEAR) + 1)) instanceof ValidationResult.Success);
    }

    @Test
    public void securityCodeLengthFollowsTheScheme() {
        // Visa takes three digits and American Express four.
        assertEquals("valid", code(validator.validateCvv(new CvvValidationRequest("123", CardScheme.VISA))));
        assertEquals("ValidationError:1003", code(validator.validateCvv(new CvvValidationRequest("1234", CardScheme.VISA))));
        assertEquals("valid", code(validator.validateCvv(new CvvValidationRequest("1234", CardScheme.AMERICAN_EXPRESS))));
        // A non-digit fails even at the right length.
        assertEquals("ValidationError:1003", code(validator.validateCvv(new CvvValidationRequest("12a", CardScheme.VISA))));
        // An empty code fails with the same message as a wrong one.
        assertEquals("Security code is invalid",
                ((ValidationResult.Failure<?>) validator.validateCvv(new CvvValidationRequest("", CardScheme.VISA))).getError().getMessage());
    }
}
