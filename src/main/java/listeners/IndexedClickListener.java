package listeners;

import android.view.View;

import com.ixravel.language.LanguageActivity;

/** A language card on the language screen: 0 selects Arabic, 1 English, 2 French. */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;

    public IndexedClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        LanguageActivity activity = (LanguageActivity) target;
        switch (index) {
            case 0:
                activity.showArabicLayout();
                break;
            case 1:
                activity.showEnglishLayout();
                break;
            default:
                activity.showFrenchLayout();
                break;
        }
    }
}
