/*
 * Gson type token that captures Set<String> for generic-aware deserialization.
 */
package app.cart;

import com.google.gson.reflect.TypeToken;

import java.util.Set;

class TagSetTypeToken extends TypeToken<Set<String>> {
    public TagSetTypeToken() {}
}
