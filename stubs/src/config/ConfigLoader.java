// Stand-in for the remote logging SDK's setup, which is not served: reads the logging config and keeps the credentials; nothing is sent.
package config;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

import session.AppCredentials;

public final class ConfigLoader {
    public static final String TAG = "ShipBook";
    public static Context context;
    public static File configFile;
    public static String appKey;
    public static AppCredentials credentials;
    public static JSONObject config = new JSONObject();
    public static boolean loggedIn;

    private ConfigLoader() {
    }

    public static Context appContext() {
        return context;
    }

    public static void applyConfig(String json) throws JSONException {
        config = new JSONObject(json);
    }

    public static void login() {
        loggedIn = credentials != null;
    }
}
