// Adapter: the obfuscated name of the settings of a Google Play services API client, which the SMS retriever client takes and hands on.
package com.google.android.gms.common.api;

public class f_2 {
}
