// Stand-in for the Beldedor payment SDK's sheet model, which is not served: checks the card and sends the payment.
package com.beldedor.android.sdk.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beldedor.android.sdk.Payment
import com.beldedor.android.sdk.PaymentConfig
import com.beldedor.android.sdk.PaymentResult
import com.beldedor.android.sdk.PaymentSheetError
import com.beldedor.android.sdk.R
import com.beldedor.android.sdk.util.ExpiryDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import stubs.backend.BackendOverride
import java.util.Locale

class PaymentSheetViewModel(private val config: PaymentConfig) : ViewModel() {
    /** Each field's error (a string resource), or null when it is valid. */
    data class FieldErrors(val name: Int?, val number: Int?, val expiry: Int?, val cvc: Int?) {
        val valid get() = name == null && number == null && expiry == null && cvc == null
    }

    val processing = MutableLiveData(false)
    val result = MutableLiveData<PaymentResult?>(null)

    fun getFormattedAmount(): String =
        String.format(Locale.ROOT, "%.2f %s", config.amount / 100.0, config.currency)

    fun check(name: String, number: String, expiry: String, cvc: String): FieldErrors {
        val digits = number.filter { !it.isWhitespace() }
        val date = parseExpiry(expiry)
        return FieldErrors(
            name = if (name.isBlank()) R.string.beldedor_required else null,
            number = when {
                digits.isEmpty() -> R.string.beldedor_required
                !digits.all(Char::isDigit) || digits.length !in 13..19 || !luhn(digits) -> R.string.beldedor_invalid_card_number
                else -> null
            },
            expiry = when {
                expiry.isBlank() -> R.string.beldedor_required
                date == null || date.isInvalid() -> R.string.beldedor_invalid_expiry
                date.expired() -> R.string.beldedor_expired
                else -> null
            },
            cvc = if (cvc.length in 3..4 && cvc.all(Char::isDigit)) null else R.string.beldedor_invalid_cvc,
        )
    }

    fun pay(name: String, number: String, expiry: String, cvc: String) {
        val date = parseExpiry(expiry) ?: return
        processing.value = true
        viewModelScope.launch {
            result.value = try {
                PaymentResult.Completed(send(name, number.filter(Char::isDigit), date, cvc))
            } catch (e: Exception) {
                PaymentResult.Failed(PaymentSheetError(e.message))
            }
            processing.value = false
        }
    }

    private suspend fun send(name: String, number: String, date: ExpiryDate, cvc: String): Payment =
        withContext(Dispatchers.IO) {
            val source = JSONObject()
                .put("type", "creditcard")
                .put("name", name)
                .put("number", number)
                .put("month", date.month)
                .put("year", date.year)
                .put("cvc", cvc)
            val body = JSONObject()
                .put("amount", config.amount)
                .put("currency", config.currency)
                .put("description", config.description)
                .put("metadata", JSONObject(config.metadata ?: emptyMap<String, String>()))
                .put("source", source)
            val request = Request.Builder()
                .url(config.baseUrl.trimEnd('/') + "/v1/payments")
                .header("Authorization", Credentials.basic(config.apiKey, ""))
                .post(body.toString().toRequestBody("application/json".toMediaType()))
                .build()
            client.newCall(request).execute().use { response ->
                val json = JSONObject(response.body?.string().orEmpty().ifEmpty { "{}" })
                if (!response.isSuccessful) {
                    throw IllegalStateException(json.optString("message", "HTTP ${response.code}"))
                }
                Payment(
                    id = json.getString("id"),
                    status = json.getString("status"),
                    amount = json.optInt("amount"),
                    currency = json.optString("currency"),
                    description = json.optString("description").ifEmpty { null },
                    message = json.optJSONObject("source")?.optString("message")?.ifEmpty { null },
                    transactionUrl = json.optJSONObject("source")?.optString("transaction_url")?.ifEmpty { null },
                )
            }
        }

    private fun parseExpiry(text: String): ExpiryDate? {
        val parts = text.split('/').map { it.trim() }
        if (parts.size != 2) return null
        val month = parts[0].toIntOrNull() ?: return null
        val year = parts[1].toIntOrNull() ?: return null
        return ExpiryDate(month, if (year < 100) 2000 + year else year)
    }

    private fun luhn(digits: String): Boolean = digits.reversed().mapIndexed { i, c ->
        val d = c - '0'
        if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
    }.sum() % 10 == 0

    private companion object {
        val client: OkHttpClient = OkHttpClient.Builder().addInterceptor(BackendOverride.INSTANCE).build()
    }
}
