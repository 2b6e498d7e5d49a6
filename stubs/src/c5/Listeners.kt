// Adapters: Play services' task listeners under their obfuscated names (completion, failure, success).
package c5

typealias d_2 = com.google.android.gms.tasks.OnCompleteListener<Any?>
typealias e_2 = com.google.android.gms.tasks.OnFailureListener
typealias f_2 = com.google.android.gms.tasks.OnSuccessListener<Any?>
