/*
 * Recolors the selected spinner row. When the selected view is a TextView it gets a fixed text
 * color; a null or non-text view, and an empty selection, leave colors unchanged.
 */
package app.account;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        if(view != null && (view instanceof TextView)) {
            ((TextView)view).setTextColor(-16777216);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
