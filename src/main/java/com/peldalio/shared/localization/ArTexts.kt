/*
 * Compile-time Arabic constants, one per message, visible only inside this module. Each camelCase
 * name matches a snake_case member of the Strings contract, for example inputLuhnFail and
 * input_luhn_fail. Only fixed texts are kept here: the Strings members that take arguments have no
 * constant in this file.
 */
package com.peldalio.shared.localization

// Arabic texts that ArStrings hands out under the names of the Strings contract.
internal const val tokenizeCardInfoMandatoryClient =
    "معلومات ترميز البطاقة إلزامية. يرجى استخدام الطريقة set(tokenizeCardInfo:TokenizeCardInfo)."
internal const val swappingTimeEnvironmentClient = "جارٍ تبديل الوقت والبيئة"
internal const val peldalioCancelledClient = "تم إلغاء PeldaLio"
internal const val inputEmpty = "النص المدخل فارغ."
internal const val inputNonDigit = "النص المدخل يحتوي على أحرف غير رقمية."
/**
 * Luhn stays in Latin letters inside the Arabic sentence, as the name of the check.
 */
internal const val inputLuhnFail = "النص المدخل لا يجتاز فحص Luhn."
internal const val inputNonNumeric = "النص المدخل يحتوي على أحرف غير عددية."
internal const val inputNonAlphabet = "النص المدخل يحتوي على أحرف غير أبجدية."
internal const val expiryMonth = "شهر الانتهاء"
internal const val expiryYear = "سنة الانتهاء"
internal const val invalidIntentType = "نوع النية غير صالح، نية البطاقة غير مدعومة بعد."
internal const val noInternetConnection = "لا يوجد اتصال بالإنترنت."
internal const val somethingWrong = "عذراً، حدث خطأ ما. يرجى المحاولة مرة أخرى لاحقاً."
internal const val paymentIntentDataNull = "بيانات نية الدفع فارغة"
internal const val expirationDatePast = "تاريخ الانتهاء في الماضي."
internal const val tokenizingCardError = "حدث خطأ أثناء ترميز بيانات البطاقة."
/**
 * publicApiKey, PeldaLio and getMethods are left as written in these messages, since they name
 * identifiers.
 */
internal const val requiredPublicApiKeyGenerateToken = "مفتاح publicApiKey في PeldaLio مطلوب لإنشاء رمز!"
internal const val getMethodsNotAllowedForPayout = "getMethods غير مسموح به للدفعات الصادرة!"
internal const val requiredPublicApiKeyGetMethods = "مفتاح publicApiKey في PeldaLio مطلوب للحصول على طرق الدفع!"
internal const val requiredCurrencyGetMethods = "العملة في PeldaLio مطلوبة للحصول على طرق الدفع!"
