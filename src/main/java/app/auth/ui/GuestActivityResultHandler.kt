/*
 * Turns an activity result into the next step for a GuestFragment, reaching dialogs through the
 * fragment's host activity as a BaseActivity. A Google sign-in sends the account's idToken and id
 * to the fragment's presenter behind a loading dialog. A null account or an ApiException dismisses
 * dialogs and shows a translated google_error toast. An SMS has its last run of exactly otpLength
 * digits copied into the fragment's open verification dialog.
 */
package app.auth.ui

import android.widget.Toast
import androidx.activity.result.ActivityResult
import activityresult.ResultCallback
import app.cart.AppPrefs
import com.google.android.gms.common.api.ApiException
import com.ixravel.auth.views.GuestFragment
import com.ixravel.base.BaseActivity
import java.util.regex.Pattern

// Handles results for GuestFragment: variant 0 reads a Google sign-in, any other variant reads the OTP from an SMS.
class GuestActivityResultHandler(
    val fragment: GuestFragment,
    val variant: Int,
) : ResultCallback {
    override fun onResult(value: Any?) {
        val result = value as ActivityResult?
        when (variant) {
            0 -> {
                // The result itself must be non-null here; a result without a data intent returns
                // quietly.
                val data = result!!.data ?: return
                val task = K5.a_2.t(data)
                try {
                    val account = task.getResult(ApiException::class.java)
                    // The loading dialog is shown only if the fragment still has a host activity,
                    // but the presenter call happens either way.
                    if (account != null) {
                        (fragment.activity as BaseActivity?)?.showLoadingDialog()
                        fragment.authPresenter.r(account.idToken, account.id)
                    } else {
                        val message = AppPrefs.getInstance().getTranslations("google_error")
                        // Without a host activity the translated message is still read, but no
                        // dialogs are dismissed and no toast is shown.
                        fragment.activity?.let { activity ->
                            (activity as BaseActivity).dismissDialogs()
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: ApiException) {
                    e.printStackTrace()
                    val message = AppPrefs.getInstance().getTranslations("google_error")
                    fragment.activity?.let { activity ->
                        (activity as BaseActivity).dismissDialogs()
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            else -> {
                val data = result?.data ?: return
                try {
                    val message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                        ?: return
                    // The pattern matches a digit run of exactly otpLength digits with word
                    // boundaries on both sides, so longer digit runs are skipped.
                    val pattern = Pattern.compile(
                        String.format(
                            "\\b\\d{%s}\\b",
                            AppPrefs.getInstance().concept.otpLength.toString()
                        )
                    )
                    val matcher = pattern.matcher(message)
                    var iveOtp = ""
                    // Keeps the last match, so "1111 then 2222" with otpLength 4 yields 2222; with
                    // no match the empty value is passed on.
                    while (matcher.find()) {
                        iveOtp = matcher.group(0)
                    }
                    fragment.verifyCodeDialog?.setOtp(iveOtp)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
