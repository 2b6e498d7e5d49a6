// Stand-in for the Play services API whose client connection callbacks a handler takes (internal).
package com.google.android.gms.common.api;

public class g_2 {
}
