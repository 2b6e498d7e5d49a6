// Stand-in for the mapper that the data binding compiler generates for the app (DataBindingUtil makes it): the one data-bound layout in the build, fragment_rewards
package androidx.databinding;

import android.view.View;

import com.ixravel.R;

import t9.FragmentRewardsBinding;

/** The app's own mapper, com.ixravel.DataBinderMapperImpl, stays out of the build (see the README). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new AppMapper());
    }

    static final class AppMapper extends DataBinderMapper {
        private static final String FRAGMENT_REWARDS = "layout/fragment_rewards_0";

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            if (layoutId != R.layout.fragment_rewards) {
                return null;
            }
            Object tag = view.getTag();
            if (!FRAGMENT_REWARDS.equals(tag)) {
                throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
            }
            return new FragmentRewardsBinding(component, view);
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            return FRAGMENT_REWARDS.equals(tag) ? R.layout.fragment_rewards : 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
