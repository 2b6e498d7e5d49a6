/*
 * Gathers static helpers shared across the app, with most of the code turning a Double amount into
 * display text. The two amount formatters read the current concept from AppPrefs on every call and
 * choose a DecimalFormat pattern from its decimalPlaces and roundingMode. formatCurrencySpanned
 * then places a currency symbol or code before or after the number, according to the concept's
 * currencyFormat. The other helpers stand alone and share no state: a main-thread assertion, a
 * saved-state error, a recursive file cleanup, a 16-byte block shift, an unsigned Long to Double
 * conversion, an intent flag test, word capitalization and range clamping.
 */
package app.util

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import app.analytics.util.NumberFormatter
import app.cart.AppPrefs
import com.ixravel.solosdk.api.models.objects.CurrencyFormat
import formatting.DateFormatter
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

abstract class CommonUtils {

    companion object {



        @JvmStatic
        fun checkMainThread() {
            // Looper.myLooper() returns null on a thread with no looper, so that case fails as
            // well; check throws IllegalStateException carrying the thread name.
            check(Looper.myLooper() == Looper.getMainLooper()) {
                "Expected to be called on the main thread but was ${Thread.currentThread().name}"
            }
        }

        @JvmField
        var cachedThread: java.lang.Thread?= null

        @JvmField
        var cachedNames: Array<String>? = null

        @JvmStatic
        fun formatNumber(amount: Double, simple: Boolean): String {

            val concept = AppPrefs.getInstance().concept
            // Grouping and decimal separators come from the DISPLAY locale, so the same amount can
            // render as 1,234.50 or 1.234,50.
            val decimalFormat = DecimalFormatSymbols(Locale.getDefault(Locale.Category.DISPLAY))


            // Counts the digits Double.toString prints after the point, for example 12.345 gives 3
            // and 12.0 gives 1; text with no point gives 0.
            val decimalLength = amount.toString().substringAfter('.', "").length


                // The plain "#" pattern has no grouping and no fraction, and DecimalFormat rounds
                // half-even, so 1234.5 becomes "1234".
                var decPattern = "#"

                // The simple path ignores the concept and uses two fixed decimals, but only when
                // DateFormatter.hasDecimalPart reports a fraction, so 1234.5 gives "1,234.50" in
                // an English locale.
                if (simple) {
                    if (DateFormatter.hasDecimalPart(amount)) {
                        decPattern = "#,##0.${"0".repeat(2)}"
                    }
                } else {
                    if (concept.decimalPlaces > 0) {
                        decPattern = "#,##0.${"0".repeat(concept.decimalPlaces)}"
                    } else if (concept.decimalPlaces == 0 && concept.roundingMode == "none") {
                        if (DateFormatter.hasDecimalPart(amount) && decimalLength>0) {
                            decPattern = "#,##0.${"0".repeat(decimalLength)}"
                        }
                    }

                }


                return DecimalFormat(decPattern, decimalFormat).format(amount)

        }




        /** The amount as text, as formatCurrencySpanned gives it. */
        @JvmStatic
        fun formatCurrency(amount: Double, withSpace: Boolean, simpleDecimals: Boolean = false, negative: Boolean = false): String =
            formatCurrencySpanned(amount, withSpace, simpleDecimals, negative).toString()

        /** formatCurrencySpanned under the name the order screen calls. */
        @JvmStatic
        fun formatSpannedCurrency(amount: Double, withSpace: Boolean, simpleDecimals: Boolean = false, negative: Boolean = false): SpannedString =
            formatCurrencySpanned(amount, withSpace, simpleDecimals, negative)

        @JvmStatic
        fun formatCurrencySimple(
            amount: Double,

            withSpace: Boolean
        ): SpannedString {

            // simpleDecimals and negative keep their false defaults, so the concept's decimal
            // rules apply here.
            return formatCurrencySpanned(amount, withSpace)

        }

        @JvmStatic
        fun formatCurrencySpanned(
            amount: Double,

            withSpace: Boolean,
            simpleDecimals: Boolean = false,
            negative: Boolean = false
        ): SpannedString {

            val concept = AppPrefs.getInstance().concept
            val decimalFormat = DecimalFormatSymbols(Locale.getDefault(Locale.Category.DISPLAY))
            // Same digit count as in formatNumber, used by the roundingMode "none" branch below.
            val decimalLength = amount.toString().substringAfter('.', "").length

                var decPattern = "#"

                // Picks the pattern the same way formatNumber does; a change to one rule needs the
                // same change in both methods.
                if (simpleDecimals) {

                    if (DateFormatter.hasDecimalPart(amount)) {

                        decPattern = "#,##0.${"0".repeat(2)}"
                    }
                } else {
                    if (concept.decimalPlaces > 0) {
                        decPattern = "#,##0.${"0".repeat(concept.decimalPlaces)}"
                    } else if (concept.decimalPlaces == 0 && concept.roundingMode == "none") {
                        if (DateFormatter.hasDecimalPart(amount) && decimalLength>0) {
                            decPattern = "#,##0.${"0".repeat(decimalLength)}"
                        }
                    }
                }


                val amountFormatted = DecimalFormat(decPattern, decimalFormat).format(amount.toDouble())
                // The sign is added as text and is not applied to the amount, so a caller passing
                // a negative amount and negative = true gets both the sign added here and whatever
                // sign DecimalFormat prints.
                val negativeSign = if(negative) "-" else ""
                val space = if (withSpace) " " else ""

            // Calculate the relative size for the currency span
            val relativeSize = if (AppPrefs.getInstance().concept.currencyCode.equals("AED", ignoreCase = true)) 1f else 0.88f

            // Each branch builds the text in a SpannableStringBuilder and returns an immutable
            // SpannedString copy; only the symbol or code is scaled.
            return when(concept.currencyFormat) {
                CurrencyFormat.currencySymbolAmount -> {
                    val stringBuilder = SpannableStringBuilder().apply {
                        append("$negativeSign")
                        // A right-to-left mark goes before the symbol and a left-to-right mark
                        // goes before the number. These control how the symbol and digits are
                        // ordered when the text sits in a bidirectional layout.
                        append("\u200F")
                        val spanStart = length
                        // translateOrDefault gets the lower-cased symbol as key and the raw symbol
                        // as the default value.
                        append(
                            AppPrefs.getInstance()
                                .translateOrDefault(
                                    concept.currencySymbol.lowercase(Locale.ROOT),
                                    concept.currencySymbol
                                )
                        )
                        // INCLUSIVE_EXCLUSIVE keeps the span from growing over text appended at
                        // its end, so the space and the amount that follow stay at full size.
                        setSpan(
                            RelativeSizeSpan(relativeSize),
                            spanStart,
                            length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        append(space)
                        append("\u200E")
                        append(NumberFormatter.localizeDigits(amountFormatted.toString()))
                    }
                    SpannedString(stringBuilder)
                }

                // Same layout as the symbol-first branch but uses the currency code and adds no
                // direction marks.
                CurrencyFormat.currencyCodeAmount -> {
                    val stringBuilder = SpannableStringBuilder().apply {
                        append("$negativeSign")
                        val spanStart = length
                        append(AppPrefs.getInstance().translateOrDefault(concept.currencyCode.lowercase(Locale.ROOT), concept.currencyCode))
                        setSpan(
                            RelativeSizeSpan(relativeSize),
                            spanStart,
                            length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        append(space)
                        append(NumberFormatter.localizeDigits(amountFormatted.toString()))
                    }
                    SpannedString(stringBuilder)
                }

                // Amount-first layout: the sign, the localized digits and the optional space come
                // first, and the scaled symbol closes the text.
                CurrencyFormat.amountCurrencySymbol -> {
                    val stringBuilder = SpannableStringBuilder().apply {
                        append("$negativeSign")
                        append(NumberFormatter.localizeDigits(amountFormatted.toString()))
                        append(space)
                        val spanStart = length
                        append(
                            AppPrefs.getInstance()
                                .translateOrDefault(
                                    concept.currencySymbol.lowercase(Locale.ROOT),
                                    concept.currencySymbol
                                )
                        )
                        setSpan(
                            RelativeSizeSpan(relativeSize),
                            spanStart,
                            length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    SpannedString(stringBuilder)
                }

                CurrencyFormat.amountCurrencyCode -> {
                    val stringBuilder = SpannableStringBuilder().apply {
                        append("$negativeSign")
                        append(NumberFormatter.localizeDigits(amountFormatted.toString()))
                        append(space)
                        val spanStart = length
                        append(AppPrefs.getInstance().translateOrDefault(concept.currencyCode.lowercase(Locale.ROOT), concept.currencyCode))
                        setSpan(
                            RelativeSizeSpan(relativeSize),
                            spanStart,
                            length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    SpannedString(stringBuilder)
                }
            }
        }

        /**
         * Always throws; its return type is Unit, not Nothing, so Kotlin callers do not get flow
         * analysis that treats the call as a dead end.
         */
        @JvmStatic
        fun throwMissingSavedState(key: String) {
            throw IllegalArgumentException(
                "No valid saved state was found for the key '$key'. It may be missing, null, " +
                    "or not of the expected type. This can occur if the value was saved with a different type " +
                    "or if the saved state was modified unexpectedly."
            )
        }

        private val TAG: String? = "FirebaseMessaging"

        /////////////////////////Firebase Messaging - Scion Logging

    /////////////////////////End Firebase Messaging - Scion Logging


        @JvmStatic
        fun deleteMixpanelImages(file: File) {
            // The walk goes depth-first and visits children before testing the directory itself,
            // so a matching directory is emptied before its own delete is tried. Exceptions are
            // caught inside each call, so a failure in one subtree does not stop its siblings.
            try {
                if (file.isDirectory) {
                    // listFiles returns null when the directory cannot be read, and that
                    // directory's children are then skipped.
                    file.listFiles()?.forEach {
                        deleteMixpanelImages(it)
                    }
                }

                // Any file or directory whose name holds either marker is removed; the boolean
                // result of delete is ignored.
                if (file.name.contains("MixpanelAPI.Images.") || file.name.contains("MP_IMG_")) {
                    file.delete()
                }
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun shiftLeftBlock(value: ByteArray): ByteArray {
            // Only 16-byte blocks are accepted; any other length throws before any work is done.
            if (value.size != 16) {
                throw IllegalArgumentException("value must be a block.")
            }

            // Shifts the block left by one bit and xors 0x87 into the last byte when the top bit was set
            val r = ByteArray(16)
            for (i in r.indices) {
                // toInt() sign-extends, so the mask keeps only the shifted byte's own eight bits.
                r[i] = ((value[i].toInt() shl 1) and 0xfe).toByte()
                if (i < r.size - 1) {
                    // Carries the top bit of the next byte into bit 0. The sign-extended shr 7
                    // gives -1 or 0, and masking with 0x01 reduces it to 1 or 0.
                    r[i] = (r[i].toInt() or ((value[i + 1].toInt() shr 7) and 0x01)).toByte()
                }
            }

            // The sign-extended top bit of byte 0 becomes all ones or zero, so the mask yields
            // 0x87 or 0. For example, value[0] = 0x80 and value[15] = 0x01 give r[15] = 0x02 xor
            // 0x87 = 0x85.
            r[r.size - 1] = (r[r.size - 1].toInt() xor ((value[0].toInt() shr 7) and 0x87)).toByte()
            return r
        }


        // Converts the value, read as an unsigned 64-bit number, to a double
        @JvmStatic
        fun toUnitDouble(l: Long): Double {
            // The upper 53 bits fit a double's mantissa exactly and multiplying by 2048 is exact,
            // so only adding the low 11 bits can round. For example, -1L gives (2^53 − 1) × 2048 +
            // 2047 ≈ 1.8446744073709552E19.
            return (l ushr 11).toDouble() * 2048 + (l and 0x7ffL)
        }




        /**
         * Returns true when the provided [intent] has analytics flag associated with it.
         */
        @JvmStatic
        fun hasAnalyticsFlag(intent: Intent?): Boolean {
            // Intents with the direct-boot receive action report false whatever their extras hold.
            return if (intent == null ||
                "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" == intent.action
            ) {
                // Null extras or a missing key yield null, which is not equal to "1", so the
                // result is false.
                false
            } else "1" == intent.extras?.getString("google.c.a.e")
        }
        // Capitalizes the first letter of each word and lower-cases the rest
        @JvmStatic
        fun capitalizeWords(text: String?): String? {
            var result = text
            // Null or empty input is returned unchanged.
            if (text != null && text.isNotEmpty()) {
                // Splitting on a single whitespace character leaves empty pieces between runs, and
                // these are skipped, so "hELLO  wORLD" becomes "Hello World". Tabs and newlines
                // also become single spaces.
                val words = text.split("\\s".toRegex())
                val builder = StringBuilder()
                for (word in words) {
                    if (word.isNotEmpty()) {
                        // The first letter uses locale-independent Character.toUpperCase, while
                        // the rest is lower-cased in the default locale.
                        builder.append(Character.toUpperCase(word.trim()[0]))
                        builder.append(word.substring(1).lowercase(Locale.getDefault()))
                        builder.append(" ")
                    }
                }
                result = builder.toString().trim()
            }
            return result
        }

        @JvmStatic
        fun Double.coerceInDouble(minimumValue: Double, maximumValue: Double): Double {
            // An empty range throws before the value is compared. NaN fails both comparisons and
            // is returned as is.
            if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            if (this < minimumValue) return minimumValue
            if (this > maximumValue) return maximumValue
            return this.toDouble()
        }
        @JvmStatic
        fun Float.coerceInFloat(minimumValue: Float, maximumValue: Float): Float {
            if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            if (this < minimumValue) return minimumValue
            if (this > maximumValue) return maximumValue
            return this.toFloat()
        }
        @JvmStatic
        fun Int.coerceInInt(minimumValue: Int, maximumValue: Int): Int {
            // Declared as member extensions of the companion, so Kotlin callers need the companion
            // in scope. In Java they are static methods that take the receiver as their first
            // argument.
            if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            if (this < minimumValue) return minimumValue
            if (this > maximumValue) return maximumValue
            return this
        }
        @JvmStatic
        fun Long.coerceInLong(minimumValue: Long, maximumValue: Long): Long {
            if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            if (this < minimumValue) return minimumValue
            if (this > maximumValue) return maximumValue
            return this
        }
    }
}
