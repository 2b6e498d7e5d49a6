/*
 * Encodes Map.Entry objects for JsonObjectWriter, which holds one as its fallback encoder. The
 * writer opens a JSON object and passes itself as the context, so kind 1 fills that object with
 * the entry's key and value fields.
 */
package app.json.encoding;

import app.json.descriptors.FieldDescriptors;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

// Kind 1 writes a map entry as key/value fields; every other kind rejects the object.
public final class EntryEncoder implements ObjectEncoder {
    public final int kind;

    public EntryEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                // A non-entry object here fails with ClassCastException, not EncodingException.
                final Map.Entry entry = (Map.Entry) obj;
                ObjectEncoderContext context = (ObjectEncoderContext) obj2;
                // The key is written before the value, so the two fields come out in that order.
                context.add(FieldDescriptors.ENTRY_KEY, entry.getKey());
                context.add(FieldDescriptors.ENTRY_VALUE, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
