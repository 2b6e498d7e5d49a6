// Adapter: the obfuscated name of the connection-failure listener of a Google Play services client, which the SMS retriever client takes and hands on.
package com.google.android.gms.common.api;

public class i_2 {
}
