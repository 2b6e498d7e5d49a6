/*
 * Wraps a Moshi adapter so that JSON null is refused in both directions. A null token on read, or
 * a null value on write, throws JsonDataException with the current path. Every other value goes
 * straight to the delegate, so the delegate never sees null.
 */
package app.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Token;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;

import com.squareup.moshi.JsonDataException;

public final class NonNullJsonAdapter extends JsonAdapter {
    public final JsonAdapter delegate;

    public NonNullJsonAdapter(JsonAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // Only peeks, so on failure the null token is still unread and the reader has not moved.
        if (reader.peek() == Token.NULL) {
            throw new JsonDataException("Unexpected null at " + reader.getPath());
        }
        return delegate.fromJson(reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // Checked before the delegate runs, so nothing is written for a null value.
        if (value == null) {
            throw new JsonDataException("Unexpected null at " + writer.getPath());
        }
        delegate.toJson(writer, value);
    }

    @Override
    public final String toString() {
        return delegate + ".nonNull()";
    }
}
