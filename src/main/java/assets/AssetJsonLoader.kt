package assets

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/** JSON files shipped in the app's assets, and the result that a screen hands back to its opener. */
object AssetJsonLoader {
    /** The asset's JSON object, or null when the file is missing or not JSON. */
    @JvmStatic
    fun loadJson(context: Context, fileName: String): JSONObject? = try {
        JSONObject(context.assets.open(fileName).bufferedReader().use { it.readText() })
    } catch (e: IOException) {
        null
    } catch (e: JSONException) {
        null
    }

    /** Hands the bundle to the screen that opened the fragment, under the shared key "result". */
    @JvmStatic
    fun deliverResult(fragment: Fragment, result: Bundle) {
        fragment.parentFragmentManager.setFragmentResult("result", result)
    }
}
