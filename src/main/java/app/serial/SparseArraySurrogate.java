package app.serial;

import fe.PluginExceptionsKt;
import fe.PluginGeneratedSerialDescriptor;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import lambdas.LazyInitializer;

import org.jetbrains.annotations.NotNull;

/**
 * The surrogate class SparseArraySurrogate is acting as an intermediate
 * representation of the [SparseArray] to be serialized to/deserialized from.
 */
@be.Serializable
public final class SparseArraySurrogate<T> {
    @NotNull
    public static final SparseArraySurrogateCompanion Companion = new SparseArraySurrogateCompanion();
    // Serializers of the keys and values; the generic values have none here.
    public static final Lazy[] childSerializers = {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(5)), null};
    public static final PluginGeneratedSerialDescriptor descriptor;
    public final List keys;
    public final List values;

    static {
        // The element count 2 must match the addElement calls below; their order gives keys index
        // 0 and values index 1.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate",
                null, 2);
        serialDescriptor.addElement("keys", false);
        serialDescriptor.addElement("values", false);
        descriptor = serialDescriptor;
    }

    /**
     * Deserialization constructor. Bit 0 of seen marks keys and bit 1 marks values, and both must
     * be set. For example, seen = 1 gives 1 & 3 = 1, so values is reported missing.
     */
    public SparseArraySurrogate(List keys, List values, int seen) {
        // Both elements are required.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
            // Not reached when the call above throws; it only ends the branch for the compiler.
            throw null;
        }
        this.keys = keys;
        this.values = values;
    }

    /**
     * Stores both lists as given, without copying and without a size check.
     */
    public SparseArraySurrogate(ArrayList keys, ArrayList values) {
        this.keys = keys;
        this.values = values;
    }
}
