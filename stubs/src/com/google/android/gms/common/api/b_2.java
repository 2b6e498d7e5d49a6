// Adapter: the obfuscated name of the options of a Google Play services API, which the SMS retriever client takes and hands on.
package com.google.android.gms.common.api;

public class b_2 {
}
