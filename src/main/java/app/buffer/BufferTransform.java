package app.buffer;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * Turns one resource into another; an implementation may return its input unchanged.
 */
public interface BufferTransform {
   Resource apply2(Resource resource, Options options);
}
