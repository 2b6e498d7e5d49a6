// Adapter: Glide's LazyBitmapDrawableResource (a bitmap resource shown as a BitmapDrawable) under the form the decompiled code builds it.
package drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

@SuppressWarnings("unchecked")
public final class BitmapDrawableFactory implements Resource<BitmapDrawable> {
    private final Resource<BitmapDrawable> delegate;

    public BitmapDrawableFactory(Resources resources, Resource resource) {
        // A null resource gives a wrapper whose every later call throws NullPointerException,
        // whereas Glide's obtain returns null for a null resource.
        this.delegate = LazyBitmapDrawableResource.obtain(resources, (Resource<Bitmap>) resource);
    }

    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return delegate.getResourceClass();
    }

    @Override
    public BitmapDrawable get() {
        return delegate.get();
    }

    @Override
    public int getSize() {
        return delegate.getSize();
    }

    @Override
    public void recycle() {
        delegate.recycle();
    }
}
