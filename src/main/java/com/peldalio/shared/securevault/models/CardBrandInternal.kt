/*
 * Defines the card brands used by the vault. For each brand it supplies a number-matching pattern,
 * the allowed card lengths, per-field formatters and validators, and the public CardBrand model
 * with an icon address. fromCardNumber picks a constant by testing the patterns in declaration
 * order, and the chosen constant then answers the other calls. The enum is both
 * kotlinx-serializable and Parcelable, so it can be written to serialized data or to an Android
 * Parcel.
 */
package com.peldalio.shared.securevault.models

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.vault.Brand
import com.peldalio.shared.datasource.network.model.vault.CardBrand
import com.peldalio.shared.securevault.fields.FieldType
import com.peldalio.shared.securevault.formatters.CVVFormatter
import com.peldalio.shared.securevault.formatters.CardHolderNameFormatter
import com.peldalio.shared.securevault.formatters.CardNumberFormatter
import com.peldalio.shared.securevault.formatters.ExpireMonthFormatter
import com.peldalio.shared.securevault.formatters.ExpireYearFormatter
import com.peldalio.shared.securevault.formatters.TextFormatter
import com.peldalio.shared.securevault.validators.CVVValidator
import com.peldalio.shared.securevault.validators.CardHolderNameValidator
import com.peldalio.shared.securevault.validators.CreditCardValidator
import com.peldalio.shared.securevault.validators.ExpireMonthValidator
import com.peldalio.shared.securevault.validators.ExpireYearValidator
import com.peldalio.shared.securevault.validators.Validator
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
internal enum class CardBrandInternal(private val brandName: String) : Parcelable {

	/**
	 * Declaration order matters, because guessCardBrand returns the first match. MADA is tested
	 * before VISA, whose pattern would also accept the MADA prefixes that start with 4. UNKNOWN,
	 * which accepts any digits, comes last.
	 */
	MADA("Mada"),
	VISA("Visa"),
	MASTERCARD("Mastercard"),
	UNKNOWN("Unknown");

	internal fun defaultName(): String = brandName

	/**
	 * Each pattern is anchored at the start. Patterns ending in $ match only when the whole string
	 * is digits, so a number containing spaces fails them.
	 */
	internal fun defaultRegex(): String = when (this) {
		MADA -> "^(446404|440795|440647|421141|474491|588845|968208|457997|457865|468540|468541|468542|" +
				"468543|417633|446393|636120|968201|410621|409201|403024|458456|462220|968205|455708|" +
				"484783|588848|455036|968203|486094|486095|486096|504300|440533|489318|489319|445564|" +
				"968211|410685|406996|432328|428671|428672|428673|968206|446672|543357|434107|407197|" +
				"407395|42689700|412565|604906|521076|588850|968202|529415|535825|543085|524130|554180|" +
				"549760|968209|524514|529741|537767|535989|536023|513213|520058|558563|605141|968204|422817|" +
				"422818|422819|410834|428331|483010|483011|483012|589206|968207|406136|419593|439954|407520|" +
				"530060|531196|420132|242030|22402030|442463)\\d*$"
		// Accepts a leading 51 to 55, or a three-digit start from 222 to 271, as in "5105…" or
		// "2230…". With no end anchor, characters after the prefix are not checked.
		MASTERCARD -> "^(5[1-5]|2(2[2-9]|[3-6][0-9]|7[0-1]))\\d*"
		VISA -> "^4\\d*$"
		// Matches any all-digit string, including one with no characters.
		UNKNOWN -> "^\\d*$"
	}

	/**
	 * Returns the same list for every constant, since the receiver is never consulted.
	 */
	internal fun defaultCardLengths(): List<Int> = listOf(13, 14, 15, 16, 17, 18, 19)

	/**
	 * The choice depends only on fieldType, not on the brand. A new formatter chain is built on
	 * each call, so callers never share chain objects.
	 */
	internal fun formatter(fieldType: FieldType): TextFormatter = when (fieldType) {
		FieldType.CARD_NUMBER -> CardNumberFormatter()
		FieldType.EXPIRE_MONTH -> ExpireMonthFormatter()
		FieldType.EXPIRE_YEAR -> ExpireYearFormatter()
		FieldType.CVV -> CVVFormatter()
		FieldType.CARD_HOLDER_NAME -> CardHolderNameFormatter()
	}

	/**
	 * Like formatter, this builds a fresh validator on each call, chosen by field type alone.
	 */
	internal fun validator(fieldType: FieldType): Validator = when (fieldType) {
		FieldType.CARD_NUMBER -> CreditCardValidator()
		FieldType.EXPIRE_MONTH -> ExpireMonthValidator()
		FieldType.EXPIRE_YEAR -> ExpireYearValidator()
		FieldType.CVV -> CVVValidator()
		FieldType.CARD_HOLDER_NAME -> CardHolderNameValidator()
	}

	/**
	 * UNKNOWN reaches the else branch.
	 */
	private fun getCarBrandUrl(): String {
		return when (this) {
			MADA -> "https://vault-form.cardvault.example/images/Mada.svg"
			MASTERCARD -> "https://vault-form.cardvault.example/images/MasterCard.svg"
			VISA -> "https://vault-form.cardvault.example/images/Visa.svg"
			else -> "https://vault-form.cardvault.example/images/UnknownCard.svg"
		}
	}

	/**
	 * A null first6Digits is stored as an empty string. Each branch pairs the constant with the
	 * matching Brand value and its icon address.
	 */
	fun getCardBrand(first6Digits: String?): CardBrand {
		return when (this) {
			MADA -> CardBrand(Brand.MADA,first6Digits?:"", getCarBrandUrl())
			MASTERCARD -> CardBrand(Brand.MASTERCARD, first6Digits?:"", getCarBrandUrl())
			VISA -> CardBrand(brand = Brand.VISA, first6Digits = first6Digits ?: "", brandIconUrl = getCarBrandUrl())
			else -> CardBrand(Brand.UNKNOWN, first6Digits = first6Digits ?: "", brandIconUrl = getCarBrandUrl())
		}
	}

	internal companion object {

		/**
		 * Compiles a Regex from every constant's pattern on each call and returns the first
		 * constant that finds a match. If none match, for example when the text has spaces and
		 * does not start with a MASTERCARD prefix, the result is UNKNOWN.
		 */
		private fun String.guessCardBrand(): CardBrandInternal {
			return entries.find { cardBrandValue->
				Regex(cardBrandValue.defaultRegex()).containsMatchIn(this)
			} ?: CardBrandInternal.UNKNOWN
		}

		/**
		 * Pass digits only, such as the output of CardFormat.removeFormat. "4111111111111111"
		 * yields VISA, while "4111 1111" yields UNKNOWN.
		 */
		internal fun fromCardNumber(cardNumber: String): CardBrandInternal = cardNumber.guessCardBrand()
	}
}
