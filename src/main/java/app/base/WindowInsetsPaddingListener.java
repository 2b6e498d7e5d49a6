/*
 * Pads a view by the system-bar insets at top and bottom and fills it with a fixed background
 * colour. The padded area therefore shows that colour behind the status and navigation bars.
 */
package app.base;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsPaddingListener implements View.OnApplyWindowInsetsListener {
    public final int backgroundColor;

    public WindowInsetsPaddingListener(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Insets windowInsets2 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setBackgroundColor(this.backgroundColor);
        // Left and right padding are forced to 0, which replaces any horizontal padding the view
        // had. For example, a top inset of 24 px and a bottom inset of 48 px give padding (0, 24,
        // 0, 48).
        view.setPadding(0, windowInsets2.top, 0, windowInsets2.bottom);
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets;
    }
}
