/*
 * Gson type token for List<String>; CartRequestCallback uses it for error message arrays.
 */
package app.adapters2;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListToken extends TypeToken<List<String>> {
    public StringListToken() {
    }
}
