package pb;

/** Stand-in for Hilt's activity-retained lifecycle holder, which the hand-written activity component keeps (nothing observes it here). */
public final class i_2 {
}
