/*
 * Captures a header's text, TopAppBarViewStyle and ImageVector and, as composable content, passes
 * them to ScreenHeaderViewKt.j when index is 0 and to ScreenHeaderViewKt.h for any other index.
 */
package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import callbacks.ComposableContent;

import com.garvatro.components.ui.model.TopAppBarViewStyle;
import com.garvatro.components.ui.view.ScreenHeaderViewKt;

public final class HeaderComposeLambda implements ComposableContent {

    public final String text;
    public final TopAppBarViewStyle style;
    public final ImageVector icon;
    public final int index;

    public HeaderComposeLambda(String str, TopAppBarViewStyle topAppBarViewStyle, ImageVector imageVector, int i) {
        this.index = i;
        this.text = str;
        this.style = topAppBarViewStyle;
        this.icon = imageVector;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // The Integer argument is unboxed once before the switch, so a null or non-Integer value
        // fails before either branch runs.
        int intValue = ((Integer) obj).intValue();
        switch (index) {
            case 0:
                return ScreenHeaderViewKt.j(text, style, icon, (Composer) composer, intValue);
            default:
                return ScreenHeaderViewKt.h(text, style, icon, (Composer) composer, intValue);
        }
    }
}
