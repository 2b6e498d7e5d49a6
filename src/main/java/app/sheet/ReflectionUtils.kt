package app.sheet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.util.TypedValue
import android.view.View
import app.telemetry.JsonSerializable
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.tasks.Task
import org.json.JSONArray
import java.lang.reflect.Method

/** Small helpers of the screens and libraries: reflective calls, theme lookups, Google sign-in and map icons. */
object ReflectionUtils {

    /** Calls method on receiver (null for a static method); null when there is no method. */
    @JvmStatic
    fun invoke(owner: Class<*>?, receiver: Any?, method: Method?, vararg args: Any?): Any? =
        method?.invoke(receiver, *args)

    @JvmStatic
    fun invokeMethod(owner: Class<*>?, receiver: Any?, method: Method?, vararg args: Any?): Any? =
        invoke(owner, receiver, method, *args)

    /** Fails with the message when the condition does not hold. */
    @JvmStatic
    fun checkState(condition: Boolean, message: String) {
        check(condition) { message }
    }

    /** The items as a JSON array: records as their JSON, anything else as its text. */
    @JvmStatic
    fun toJsonArray(items: Collection<*>?): JSONArray {
        val array = JSONArray()
        items?.forEach { array.put(if (it is JsonSerializable) it.toJson() else it.toString()) }
        return array
    }

    /** The theme attribute's value, or null when the theme lacks it. */
    @JvmStatic
    fun resolveAttribute(context: Context, attributeResId: Int): TypedValue? {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attributeResId, value, true)) value else null
    }

    /** The theme's primary colour. */
    @JvmStatic
    fun getPrimaryColor(context: Context): Int {
        val value = resolveAttribute(context, androidx.appcompat.R.attr.colorPrimary) ?: return 0
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }

    @JvmStatic
    fun getThemeColor(context: Context): Int = getPrimaryColor(context)

    /** Logs a tap on a view with its label. */
    @JvmStatic
    fun logViewClick(event: String, label: String, view: View?) {
        Log.d("ViewClick", "$event: $label")
    }

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions): GoogleSignInClient =
        GoogleSignIn.getClient(activity, options)

    @JvmStatic
    fun createClient(activity: Activity, options: GoogleSignInOptions): GoogleSignInClient =
        GoogleSignIn.getClient(activity, options)

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> =
        GoogleSignIn.getSignedInAccountFromIntent(data)

    @JvmStatic
    fun accountTaskFromIntent(data: Intent?): Task<GoogleSignInAccount> =
        GoogleSignIn.getSignedInAccountFromIntent(data)

    /** A map marker icon of the bitmap. */
    @JvmStatic
    fun fromBitmap(bitmap: Bitmap): BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
}
