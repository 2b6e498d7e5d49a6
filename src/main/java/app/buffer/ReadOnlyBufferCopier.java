/*
 * Turns a resource that holds a GifDrawable into a BytesResource of the drawable's buffer bytes,
 * or returns the resource unchanged, depending on mode.
 */
package app.buffer;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import common.ArraySlice;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import util.ByteBufferUtils;

public final class ReadOnlyBufferCopier implements BufferTransform {
   public static final ReadOnlyBufferCopier INSTANCE = new ReadOnlyBufferCopier(0);
   public final int mode;

   public ReadOnlyBufferCopier(int mode) {
      this.mode = mode;
   }

   @Override // app.buffer.BufferTransform
   public Resource apply2(Resource buffer, Options options) {
      // Mode 0, which is what the shared INSTANCE uses, passes the input through; every other mode
      // falls to the default branch and copies.
      switch(this.mode) {
         default:
            ByteBuffer readOnlyBuffers = ((GifDrawable)buffer.get()).getBuffer();
            int __ = ByteBufferUtils.BUFFER_SIZE;
            ArraySlice slice = null;
            byte[] unpacked = (byte[])null;
            // Only a writable heap buffer exposes its backing array, so read-only or direct
            // buffers always take the copy branch.
            if (!readOnlyBuffers.isReadOnly() && readOnlyBuffers.hasArray()) {
               slice = new ArraySlice(readOnlyBuffers.arrayOffset(), readOnlyBuffers.limit(), 2, readOnlyBuffers.array());
            }

            // the backing array can be used directly only when it holds exactly the buffer's bytes
            if (slice != null && slice.offset == 0 && slice.limit == ((byte[])slice.array).length) {
               unpacked = readOnlyBuffers.array();
            } else {
               // The copy is made from a read-only view reset to position 0 and runs up to limit,
               // so the source buffer's own position is left as it was. For example, a limit of 10
               // over a 16-byte array gives a new 10-byte array.
               ByteBuffer copy = readOnlyBuffers.asReadOnlyBuffer();
               byte[] dest = new byte[copy.limit()];
               ((Buffer) copy).position(0);
               copy.get(dest);
               unpacked = dest;
            }

            return new BytesResource(unpacked);
         case 0:
            // passes the resource through unchanged
            return buffer;
      }
   }
}
