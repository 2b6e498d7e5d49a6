/*
 * Turns a failed checkout response into an error shown on the CheckoutPresenter's view. A
 * JSONObject response is checked in order: a non-null "error" goes through ErrorHandler; otherwise
 * a non-null "messages" object is flattened into a list of strings; otherwise a translated generic
 * message is shown. A response that is not a JSONObject, or a JSONException while reading it, also
 * gets the generic message.
 */
package app.cart3;

import com.ixravel.base.BaseActivity;
import com.ixravel.util.handler.ErrorHandler;

import app.cart.AppPrefs;
import app.data.AddressDeleteCallback;
import util.GsonProvider;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorDisplayTask implements Runnable {
    public final AddressDeleteCallback requestContext;
    public final Object response;

    public ErrorDisplayTask(AddressDeleteCallback requestContext, Object response) {
        this.requestContext = requestContext;
        this.response = response;
    }

    @Override
    public void run() {
        CheckoutPresenter presenter = (CheckoutPresenter) requestContext.owner;
        BaseActivity activity = presenter.getView();

        if (response instanceof JSONObject) {
            try {
                JSONObject errorJson = (JSONObject)response;

                // "error" takes precedence over "messages", and ErrorHandler receives the
                // translated generic message as its fallback.
                if (errorJson.has("error") && !errorJson.isNull("error")) {
                    ((CheckoutView) activity).showError(ErrorHandler.getErrorMessage(errorJson, AppPrefs.getInstance().translate("an_error_occurred"), null));
                    return;
                }

                else if (errorJson.has("messages") && !errorJson.isNull("messages")) {
                    Object messagesObject = errorJson.get("messages");

                    // If "messages" holds something other than an object, such as an array or a
                    // string, nothing is shown, because the return below still runs.
                    if (messagesObject instanceof JSONObject) {

                        JSONObject messagesMap = (JSONObject) messagesObject;
                        List<String> messages = new ArrayList<>();

                        for (Iterator<String> it = messagesMap.keys(); it.hasNext(); ) {
                            String key = it.next();

                            Object value = messagesMap.get(key);
                            // Only array values are collected, each read as strings through Gson.
                            // Example: {"email":["taken"],"name":["too short"]} yields two
                            // messages, while a plain string value is skipped.
                            if (value instanceof JSONArray) {
                                JSONArray array = (JSONArray) value;

                                Type stringType = new StringListToken().getType();
                                List<String> items = GsonProvider.getGson().fromJson(array.toString(), stringType);
                                messages.addAll(items);
                            }
                        }

                        ((CheckoutView) activity).showErrorMessages(messages);
                    }

                    return;
                }
                ((CheckoutView) activity).showError(AppPrefs.getInstance().translate("an_error_occurred"));


            } catch (JSONException exception) {
                // A JSONException during key access is printed and replaced by the generic
                // message.
                exception.printStackTrace();
                ((CheckoutView) activity).showError(AppPrefs.getInstance().translate("an_error_occurred"));
            }
        } else {
            ((CheckoutView) activity).showError(AppPrefs.getInstance().translate("an_error_occurred"));
        }
    }
}
