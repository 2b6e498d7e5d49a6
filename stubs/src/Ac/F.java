package Ac;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Adapter: the obfuscated name of AppCompat's drawable lookup (AppCompatResources.getDrawable) in decompiled code. */
public final class F {
    private F() {
    }

    public static Drawable o(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
