/*
 * Returns a Moshi JSON adapter for cls from owner, with an empty set of qualifier annotations and
 * str passed as the field name.
 */
package com.garvatro.components.core;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public abstract class ViewModelLookup {
    public static JsonAdapter getViewModel(Moshi owner, Class cls, String str, String str2) {
        return owner.adapter(cls, kotlin.collections.EmptySet.INSTANCE, str);
    }
}
