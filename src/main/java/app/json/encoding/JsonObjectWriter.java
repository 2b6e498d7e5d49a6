/*
 * Serializes Java values to JSON through Android's JsonWriter, and serves as both the object
 * context and the value context that encoders write into. encodeValue picks a form by type in a
 * fixed order. Null, numbers, arrays, collections and String-keyed maps become JSON directly.
 * Other objects go first to an ObjectEncoder registered for their exact class, then to a
 * ValueEncoder, then are written as enum names, and last go to the fallback encoder. Encoders call
 * back into the add methods, so nested values recurse on one shared writer.
 */
package app.json.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonObjectWriter implements ObjectEncoderContext, ValueEncoderContext {
    /**
     * Lookups use obj.getClass(), so only an exact class match finds an encoder; a subclass of a
     * registered type falls through to the later checks.
     */
    public final Map<Class<?>, ObjectEncoder> objectEncoders;
    public final ObjectEncoder fallbackEncoder;
    public final JsonWriter writer;
    public final Map<Class<?>, ValueEncoder> valueEncoders;
    /**
     * When true, named fields whose value is null are left out entirely, name included; null array
     * and collection elements are still written as null.
     */
    public final boolean skipNulls;
    // Always true here; checkOpen rejects writes through a context that is no longer open.
    public final boolean open = true;

    public JsonObjectWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders, EntryEncoder fallbackEncoder, boolean skipNulls) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.skipNulls = skipNulls;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, Object obj) throws IOException {
        encodeNamedValue(obj, descriptor.name);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, int i) throws IOException {
        checkOpen();
        JsonWriter jsonWriter = this.writer;
        // The name must be written before its value; primitive fields are never null, so skipNulls
        // does not apply here.
        jsonWriter.name(descriptor.name);
        checkOpen();
        jsonWriter.value(i);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, long j) throws IOException {
        checkOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(descriptor.name);
        checkOpen();
        jsonWriter.value(j);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, boolean value) throws IOException {
        checkOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(descriptor.name);
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        checkOpen();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        checkOpen();
        this.writer.value(value);
        return this;
    }

    public final JsonObjectWriter encodeValue(Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        }
        if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        }
        // Arrays are handled before the Collection and Map checks; a byte array becomes a single
        // Base64 string rather than a JSON array of numbers.
        if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                checkOpen();
                this.writer.value(Base64.encodeToString(bytes, 2));
            } else {
                jsonWriter.beginArray();
                int i = 0;
                if (obj instanceof int[]) {
                    for (int i2 : (int[]) obj) {
                        jsonWriter.value(i2);
                    }
                } else if (obj instanceof long[]) {
                    long[] longs = (long[]) obj;
                    int length = longs.length;
                    while (i < length) {
                        long j = longs[i];
                        checkOpen();
                        jsonWriter.value(j);
                        i++;
                    }
                } else if (obj instanceof double[]) {
                    for (double d : (double[]) obj) {
                        jsonWriter.value(d);
                    }
                } else if (obj instanceof boolean[]) {
                    for (boolean value : (boolean[]) obj) {
                        jsonWriter.value(value);
                    }
                } else if (obj instanceof Number[]) {
                    for (Number number : (Number[]) obj) {
                        encodeValue(number);
                    }
                } else {
                    for (Object element : (Object[]) obj) {
                        encodeValue(element);
                    }
                }
                jsonWriter.endArray();
            }
            return this;
        }
        if (obj instanceof Collection) {
            jsonWriter.beginArray();
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                encodeValue(it.next());
            }
            jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Map) {
            jsonWriter.beginObject();
            // Keys must be Strings. Example: {"a": null, "b": [1, 2]} encodes as {"b":[1,2]} with
            // skipNulls on, and as {"a":null,"b":[1,2]} with it off; entries follow the map's
            // iteration order.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                Object key = entry.getKey();
                try {
                    encodeNamedValue(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    // A non-String key is reported as an EncodingException that names the key and
                    // its class; a null key passes the cast.
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        // Registered object encoders write fields only, so the braces are added here around their
        // output.
        ObjectEncoder objectEncoder = this.objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            jsonWriter.beginObject();
            objectEncoder.encode(obj, this);
            jsonWriter.endObject();
            return this;
        }
        // Value encoders write one bare value through the ValueEncoderContext methods, with no
        // surrounding object.
        ValueEncoder valueEncoder = this.valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            valueEncoder.encode(obj, this);
            return this;
        }
        // An enum reaches this point only when no encoder is registered for it, and is written as
        // its constant name.
        if (obj instanceof Enum) {
            String name = ((Enum) obj).name();
            checkOpen();
            this.writer.value(name);
            return this;
        }
        // Anything still unmatched goes to the fallback inside a fresh object; the fallback's kind
        // decides whether it writes fields or throws.
        jsonWriter.beginObject();
        this.fallbackEncoder.encode(obj, this);
        jsonWriter.endObject();
        return this;
    }

    public final JsonObjectWriter encodeNamedValue(Object obj, String str) throws IOException {
        boolean skip = this.skipNulls;
        JsonWriter jsonWriter = this.writer;
        // With skipping on, a null returns before the name is written; with skipping off, the name
        // is written and followed by JSON null.
        if (skip) {
            if (obj == null) {
                return this;
            }
            checkOpen();
            jsonWriter.name(str);
            encodeValue(obj);
            return this;
        }
        checkOpen();
        jsonWriter.name(str);
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        }
        encodeValue(obj);
        return this;
    }

    public final void checkOpen() {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
