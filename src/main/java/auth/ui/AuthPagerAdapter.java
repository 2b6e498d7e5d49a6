/*
 * Builds the two tabs of the auth pager: titles are translated strings, and each tab's fragment is
 * read by position from a list the caller assigns.
 */
package auth.ui;

import app.cart.AppPrefs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class AuthPagerAdapter extends FragmentPagerAdapter {
    /**
     * Must be assigned before the pager asks for items, since getItem reads it with no null check;
     * a position at or past its size yields null.
     */
    public ArrayList fragments;

    public AuthPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        return 2;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final CharSequence getPageTitle(int i) {
        // Position 0 shows the "sign_in" translation and position 1 shows "register", falling back
        // to "REGISTER"; any other position has no title.
        if (i == 0) {
            return AppPrefs.getInstance().translate("sign_in");
        }
        if (i != 1) {
            return null;
        }
        return AppPrefs.getInstance().translateOrDefault("register", "REGISTER");
    }

    @Override // androidx.fragment.app.FragmentPagerAdapter
    public final Fragment getItem(int i) {
        ArrayList arrayList = this.fragments;
        if (i < arrayList.size()) {
            return (Fragment) arrayList.get(i);
        }
        return null;
    }
}
