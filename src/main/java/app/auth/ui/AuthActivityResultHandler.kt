/*
 * Turns an activity result into the next auth step for an AuthFragment. For a Google sign-in, the
 * account's idToken and id go to the fragment's presenter behind a loading dialog, and any failure
 * becomes a translated google_error toast. For an SMS, the last run of exactly otpLength digits
 * goes into the fragment's open verification dialog.
 */
package app.auth.ui

import androidx.activity.result.ActivityResult
import activityresult.ResultCallback
import app.cart.AppPrefs
import com.google.android.gms.common.api.ApiException
import com.ixravel.auth.views.AuthFragment
import java.util.regex.Pattern

// Handles results for AuthFragment: variant 0 reads a Google sign-in, any other variant reads the OTP from an SMS.
class AuthActivityResultHandler(
    val fragment: AuthFragment,
    val variant: Int,
) : ResultCallback {
    override fun onResult(value: Any?) {
        val result = value as ActivityResult?
        when (variant) {
            0 -> {
                // A result with no data intent returns without a toast or a loading dialog.
                val data = result!!.data ?: return
                val task = K5.a_2.t(data)
                try {
                    // getResult throws ApiException when the sign-in task failed, and the catch
                    // below shows the same toast as a null account.
                    val account = task.getResult(ApiException::class.java)
                    if (account != null) {
                        fragment.showLoadingDialog()
                        fragment.authPresenter.r(account.idToken, account.id)
                    } else {
                        fragment.showToast(AppPrefs.getInstance().getTranslations("google_error"))
                    }
                } catch (e: ApiException) {
                    e.printStackTrace()
                    fragment.showToast(AppPrefs.getInstance().getTranslations("google_error"))
                }
            }

            else -> {
                val intent = result?.data ?: return
                try {
                    val message = intent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                        ?: return

                    // With otpLength 6 the pattern is \b\d{6}\b, so in "code 123456 ref 7890123"
                    // it matches 123456 but not the seven-digit run.
                    val otpPattern = Pattern.compile(
                        String.format(
                            "\\b\\d{%s}\\b",
                            AppPrefs.getInstance().concept.otpLength.toString()
                        )
                    )
                    val i = otpPattern.matcher(message)

                    var iveOtp = ""
                    // The last match wins; with no match, the empty initial value is what setOtp
                    // receives.
                    while (i.find()) {
                        iveOtp = i.group(0)
                    }

                    fragment.verifyCodeDialog?.setOtp(iveOtp)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
