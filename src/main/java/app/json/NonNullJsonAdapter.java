package app.json;

import jsoncore.JsonAdapter;
import jsoncore.JsonReader;
import jsoncore.JsonToken;
import jsoncore.JsonWriter;

import errors.MapRuntimeException;

/**
 * Wraps a delegate adapter and rejects null in both directions, putting the current JSON path in
 * the error.
 */
public final class NonNullJsonAdapter extends JsonAdapter {
    public final JsonAdapter delegate;

    public NonNullJsonAdapter(JsonAdapter delegate) {
        this.delegate = delegate;
    }

    /**
     * Throws on a JSON null before the delegate runs and leaves the null token unread.
     */
    @Override
    public final Object fromJson(JsonReader reader) {
        if (reader.peek() == JsonToken.NULL) {
            throw new MapRuntimeException("Unexpected null at " + reader.getPath());
        }
        return delegate.fromJson(reader);
    }

    /**
     * A null value is rejected before anything is written.
     */
    @Override
    public final void toJson(JsonWriter writer, Object value) {
        if (value == null) {
            throw new MapRuntimeException("Unexpected null at " + writer.getPath());
        }
        delegate.toJson(writer, value);
    }

    @Override
    public final String toString() {
        return delegate + ".nonNull()";
    }
}
