/*
 * Gson type token capturing List<String> for reading JSON string arrays.
 */
package app.cart3;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListToken extends TypeToken<List<String>> {
    public StringListToken() {}
}
