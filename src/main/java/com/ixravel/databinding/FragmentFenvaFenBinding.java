/*
 * Gives typed references to the coupons screen's views so callers skip lookups: inflate builds the
 * layout and hands it to bind, which casts the root and finds the three child views by id, and the
 * private constructor keeps them, exposing the root as both getRoot and swipeRefresh.
 */
package com.ixravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixravel.R;

/** The views of the digital coupons screen (R.layout.fragment_fenva_fen). */
public final class FragmentFenvaFenBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout layout;
    public final TextView emptyText;
    public final RecyclerView recycler;

    private FragmentFenvaFenBinding(SwipeRefreshLayout rootView, LinearLayout layout, TextView emptyText, RecyclerView recycler) {
        this.rootView = rootView;
        // swipeRefresh is the root itself, so refreshing state set through either name acts on one
        // view.
        this.swipeRefresh = rootView;
        this.layout = layout;
        this.emptyText = emptyText;
        this.recycler = recycler;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static FragmentFenvaFenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout's own root comes back rather than parent; that root is
        // what bind casts.
        View root = inflater.inflate(R.layout.fragment_fenva_fen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFenvaFenBinding bind(View root) {
        return new FragmentFenvaFenBinding((SwipeRefreshLayout) root, root.findViewById(R.id.layout),
                root.findViewById(R.id.emptyText), root.findViewById(R.id.recycler));
    }
}
