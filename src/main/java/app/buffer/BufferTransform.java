package app.buffer;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * Turns one resource into another; an implementation may return its input unchanged.
 */
public interface BufferTransform {
   /** A transform takes either form; each form hands on to the other, so a transform gives one of them. */
   default Resource apply2(Resource resource, Options options) {
      return transform(resource, (load.RequestOptions) null);
   }

   default Resource transform(Resource resource, load.RequestOptions options) {
      return apply2(resource, (Options) null);
   }
}
