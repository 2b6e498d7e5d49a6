// Adapter: Play services' OnTokenCanceledListener under the name the decompiled code uses.
package callbacks;

public interface CancelListener extends com.google.android.gms.tasks.OnTokenCanceledListener {
}
