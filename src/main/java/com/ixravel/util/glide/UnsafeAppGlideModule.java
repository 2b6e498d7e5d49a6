package com.ixravel.util.glide;

import imagemodule.BaseImageModule;

/**
 * Adds nothing to BaseImageModule. It only gives the module its own class name.
 */
public class UnsafeAppGlideModule extends BaseImageModule {
}
