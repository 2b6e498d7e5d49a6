/*
 * Saved state that carries a map from string keys to bundles alongside its parent's state.
 * writeToParcel and the parcel constructor must use the same order: parent state, entry count, key
 * array, then bundle array, with keys and bundles paired by index.
 */
package app.savedstate2;

import state.BaseSavedState;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import collection.IndexedMap;
import common.ParcelCreator;

public final class ExtendableSavedState extends BaseSavedState {
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new ParcelCreator(4);
    public final IndexedMap states;

    public ExtendableSavedState(Parcelable parcelable) {
        super(parcelable);
        this.states = new IndexedMap(0);
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{" +
                Integer.toHexString(System.identityHashCode(this)) +
                " states=" + states +
                "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Example: entries a and b write 2, then ["a","b"], then the two bundles in the same
        // order. Keys must be Strings and values must be Bundles, or the casts fail.
        int n = states.size;
        dest.writeInt(n);

        String[] keys = new String[n];
        Bundle[] values = new Bundle[n];

        for (int i = 0; i < n; i++) {
            keys[i] = (String) states.keyAt(i);
            values[i] = (Bundle) states.valueAt(i);
        }

        dest.writeStringArray(keys);
        dest.writeTypedArray(values, 0);
    }

    public ExtendableSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);

        int n = in.readInt();
        String[] keys = new String[n];
        // The arrays are sized from the written count, because readStringArray and readTypedArray
        // need a matching length.
        in.readStringArray(keys);

        Bundle[] values = new Bundle[n];
        in.readTypedArray(values, Bundle.CREATOR);

        states = new IndexedMap(n);
        for (int i = 0; i < n; i++) {
            states.put(keys[i], values[i]);
        }
    }

}
