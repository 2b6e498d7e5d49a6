// Adapter: helpers under one obfuscated name: Room's "?" placeholders (StringUtil.appendPlaceholders), the build's flavour key (config.BuildInfo) and Hilt's fragment context check (FragmentGetContextFix).
package re;

import android.content.Context;

import androidx.room.util.StringUtil;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class l_2 {
    private l_2() {
    }

    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }

    public static String I() {
        return config.BuildInfo.getFlavor();
    }

    public static boolean x(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
