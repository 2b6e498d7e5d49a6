package swipe;

import com.calnolix.swipereveallayout.core.SwipeLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The swipe state of a list's rows, kept by row id across rebinds: the layout, its drag state and the locked ids. */
public class CartView {
    public final Map<String, SwipeLayout> swipeLayouts = Collections.synchronizedMap(new HashMap<>());
    public final Map<String, Integer> hmSwipingState = Collections.synchronizedMap(new HashMap<>());
    public final Set<String> mCartLockedItemIds = Collections.synchronizedSet(new HashSet<>());

}
