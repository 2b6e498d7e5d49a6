package app.buffer;

import load.Options;

import engine.Resource;

/**
 * Turns one resource into another; an implementation may return its input unchanged.
 */
public interface BufferTransform {
   Resource apply2(Resource resource, Options options);
}
