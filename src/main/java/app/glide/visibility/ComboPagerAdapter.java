package app.glide.visibility;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/** Pages of fragments for a ViewPager2 (the onboarding pages, the combo meal steps). */
public class ComboPagerAdapter extends FragmentStateAdapter {
    public List fragments;

    public ComboPagerAdapter(FragmentActivity activity) {
        this(new ArrayList<>(), activity);
    }

    public ComboPagerAdapter(List fragments, FragmentActivity activity) {
        super(activity);
        this.fragments = fragments;
    }

    /** The pages, under the name that the page buttons read them by. */
    public List getItems() {
        return fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
