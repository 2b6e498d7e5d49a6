/*
 * Builds a wrapper around an input object, choosing by an integer variant fixed at construction
 * both the input class that b reports and the wrapper that a creates.
 */
package app.loader;

import D1.E_2;

import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

import u1.f_2;
import u1.g_2;
import u1.h_2;

public final class BufferLoaderFactory implements f_2 {
    // Selects the data type this factory handles.
    public final int variant;

    public BufferLoaderFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Class b() {
        // Variant 0 maps to ByteBuffer; any value other than 0 or 1, for example 2 or -1, falls to
        // the default and maps to ParcelFileDescriptor.
        switch(this.variant) {
            case 0:
                return ByteBuffer.class;
            case 1:
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final g_2 a(Object object) {
        // Casts the argument to the type its variant handles, so a ByteBuffer given to variant 2
        // throws ClassCastException.
        switch(this.variant) {
            case 0:
                return new E_2((ByteBuffer)object);
            case 1:
                return new h_2(object, 1);
            default:
                return new h_2((ParcelFileDescriptor)object);
        }
    }
}
