package core;

import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroupCdn;

import java.util.ArrayList;

/** Fills in what a model read from stored JSON may lack: absent lists become empty ones. */
public final class ModelPostProcessor {
    private ModelPostProcessor() {
    }

    public static void processMenuItem(MenuItem item) {
        if (item.getIngredientIds() == null) {
            item.setIngredientIds(new ArrayList<>());
        }
        if (item.getModifierGroupIds() == null) {
            item.setModifierGroupIds(new ArrayList<>());
        }
    }

    public static void processModifierGroup(ModifierGroupCdn group) {
        if (group.getAttributes().getModifiers() == null) {
            group.getAttributes().setModifiers(new ArrayList<>());
        }
    }
}
