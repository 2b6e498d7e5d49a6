// Adapter: the key and value fields of a map entry as firebase-encoders field descriptors, under this package's name.
package app.json.descriptors;

import com.google.firebase.encoders.FieldDescriptor;

public final class FieldDescriptors {
    public static final FieldDescriptor ENTRY_KEY = FieldDescriptor.of("key");
    public static final FieldDescriptor ENTRY_VALUE = FieldDescriptor.of("value");

    private FieldDescriptors() {
    }
}
