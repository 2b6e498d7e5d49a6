// Adapter: RecyclerView's ViewHolder under its obfuscated name (not served under this name).
package androidx.recyclerview.widget;

import android.view.View;

public abstract class z0_2 extends RecyclerView.ViewHolder {
    public z0_2(View itemView) {
        super(itemView);
    }
}
