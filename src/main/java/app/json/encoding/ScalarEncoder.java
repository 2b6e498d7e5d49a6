/*
 * Writes scalars as bare JSON values through a ValueEncoderContext. Kind 0 casts the object to
 * String; any other kind casts it to Boolean and unboxes it into the boolean overload, so a null
 * object there throws NullPointerException.
 */
package app.json.encoding;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class ScalarEncoder implements ValueEncoder {
    public final int kind;

    public ScalarEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        int i = this.kind;
        ValueEncoderContext context = (ValueEncoderContext) obj2;
        switch (i) {
            case 0:
                context.add((String) obj);
                break;
            default:
                context.add((Boolean) obj);
                break;
        }
    }
}
