/*
 * Picks which modifiers of a ModifierGroup apply at a given store, in one class that serves as
 * both an RxJava Function and Predicate, with mode choosing the behaviour. apply returns an empty
 * list for a null store. Otherwise it tests the group's excluded locations against the store id
 * and returns either getModifiers() or a stream over getModifierItems(). The nested instances it
 * builds supply test modes that compare ids with the store id.
 */
package app.menu;

import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.Store;

import app.auth.ui.SmsResultListener;
import streams.Lists;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import observable.Any;
import observable.Stream;

import java.util.ArrayList;
import java.util.List;

public final class ModifierFilter implements Function<Object, Object>, Predicate<Object> {
    /**
     * apply only tells 0 apart from every other value; test uses 0 to 7, with 7 and above sharing
     * the default branch.
     */
    public final int mode;
    public final Store store;

    public ModifierFilter(int i, Store store) {
        this.mode = i;
        this.store = store;
    }

    @Override
    public Object apply(Object obj) {
        List list;
        int i = this.mode;
        ModifierGroup modifierGroup = (ModifierGroup) obj;
        switch (i) {
            case 0:
                Store store = this.store;
                if (store == null) {
                    return new ArrayList();
                }
                // The group test uses mode 2, comparing values as Strings; true returns
                // getModifiers(), false the per-item stream built with mode 3.
                return new Any(0, new Stream(Lists.fromList(modifierGroup.getExcludedLocations()), new SmsResultListener(17), 1), new ModifierFilter(2, store)).blockingGet() ? modifierGroup.getModifiers() : (List) new Stream(Lists.fromList(modifierGroup.getModifierItems()), new ModifierFilter(3, store), 0).toList().blockingGet();
            default:
                // Same steps as mode 0, using modes 5 and 6, which behave like 2 and 3.
                Store store2 = this.store;
                if (store2 == null) {
                    list = new ArrayList();
                } else if (new Any(0, new Stream(Lists.fromList(modifierGroup.getExcludedLocations()), new SmsResultListener(17), 1), new ModifierFilter(5, store2)).blockingGet().booleanValue()) {
                    list = modifierGroup.getModifiers();
                } else {
                    list = (List) new Stream(Lists.fromList(modifierGroup.getModifierItems()), new ModifierFilter(6, store2), 0).toList().blockingGet();
                }
                return list;
        }
    }

    @Override
    public boolean test(Object obj) {
        // Every mode reads store, so it must be non-null; the instances apply builds always get a
        // non-null one.
        switch (this.mode) {
            case 0:
                return ((Integer) obj).toString().equals(this.store.getId());
            case 1:
                return ((Integer) obj).toString().equals(this.store.getId());
            case 2:
                return ((String) obj).equals(this.store.getId());
            case 3:
                // Runs a nested Any over the item's excluded locations with mode 4 (7 in mode 6),
                // which compares each Integer's text to the store id.
                return new Any(0, Lists.fromList(((ModifierItem) obj).getAttributes().getExcludedLocations()), new ModifierFilter(4, this.store)).blockingGet().booleanValue();
            case 4:
                return ((Integer) obj).toString().equals(this.store.getId());
            case 5:
                return ((String) obj).equals(this.store.getId());
            case 6:
                return new Any(0, Lists.fromList(((ModifierItem) obj).getAttributes().getExcludedLocations()), new ModifierFilter(7, this.store)).blockingGet().booleanValue();
            default:
                return ((Integer) obj).toString().equals(this.store.getId());
        }
    }
}
