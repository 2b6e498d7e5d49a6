package com.ixravel.util.glide;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Adds nothing to Glide's AppGlideModule. It only gives the module its own class name.
 */
public class UnsafeAppGlideModule extends AppGlideModule {
}
