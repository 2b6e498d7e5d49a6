/*
 * Holds two ints and a long and, when invoked as composable content, forwards them with the
 * Composer and the unboxed Integer argument to one of three composable functions: index 0, index
 * 1, or any other value.
 */
package compose;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;

import callbacks.ComposableContent;

import com.garvatro.components.ui.view.RotateIconViewKt;

public final class ComposeLambdaLong implements ComposableContent {

    public final int color;
    public final long duration;
    public final int nextIcon;
    public final int index;

    /**
     * The constructor takes (color, nextIcon, index, duration), but every call passes (color,
     * duration, nextIcon), so keep both orders in mind when adding a case.
     */
    public ComposeLambdaLong(int color, int nextIcon, int index, long duration) {
        this.index = index;
        this.color = color;
        this.duration = duration;
        this.nextIcon = nextIcon;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (index) {
            case 0:
                return RotateIconViewKt.b(color, duration, nextIcon, (Composer)composer, ((Integer)obj).intValue());
            case 1:
                return DefaultTextContextMenuDropdownProvider_androidKt.f(color, duration, nextIcon, (Composer)composer, ((Integer)obj).intValue());
            default:
                return DefaultTextContextMenuDropdownProvider_androidKt.h(color, duration, nextIcon, (Composer)composer, ((Integer)obj).intValue());
        }
    }
}
