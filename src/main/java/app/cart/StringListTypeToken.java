/*
 * Gson type token that captures List<String> for generic-aware deserialization.
 */
package app.cart;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class StringListTypeToken extends TypeToken<List<String>> {
    public StringListTypeToken() {}
}
