package clicks;

import android.content.SharedPreferences;
import android.view.View;

import com.ixravel.concepts.views.ConceptsActivity;
import com.ixravel.country.LocaleRestartKt;
import com.ixravel.solosdk.api.models.objects.Concept;

import java.util.List;

import app.cart.AppPrefs;
import app.cart.LocaleManager;

/**
 * The concept screen's buttons: 0 goes back; 1 keeps the highlighted concept as the app's concept
 * (its key under "Concept_Key") and starts the app again from its first screen.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final ConceptsActivity activity;
    public final int kind;

    public PositionClickListener(ConceptsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
            return;
        }
        int position = activity.adapter.getSelectedIndex();
        List<?> concepts = (List<?>) activity.presenter.primary;
        if (position < 0 || concepts == null || position >= concepts.size()) {
            return;
        }
        Concept concept = (Concept) concepts.get(position);
        AppPrefs prefs = AppPrefs.getInstance();
        ((SharedPreferences) prefs.prefs).edit().putString("Concept_Key", concept.getKey()).apply();
        prefs.setConcept(concept);
        LocaleRestartKt.restart(LocaleManager.getInstance(), activity);
    }
}
