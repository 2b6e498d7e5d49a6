// Stand-in for the Tap payments SDK (company.tap.gosellapi), which is not served: one of its own screens, which the stand-in session never opens; its handlers close what they belong to.
package company.tap.gosellapi.internal.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecentPaymentsRecyclerViewAdapter {
    public static class RecentPaymentsViewHolder extends RecyclerView.ViewHolder {
        public RecentPaymentsViewHolder(View itemView) {
            super(itemView);
        }

        /** A tap on a saved card selects it. */
        public static void s(RecentPaymentsViewHolder holder, int position, View view) {
            view.setSelected(true);
        }

        /** A long press is not handled. */
        public static boolean t(View view) {
            return false;
        }
    }
}
