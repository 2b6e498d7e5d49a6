// Adapter: Play services' task (com.google.android.gms.tasks.Task) under its obfuscated name.
package c5

typealias r_2 = com.google.android.gms.tasks.Task<Any?>
