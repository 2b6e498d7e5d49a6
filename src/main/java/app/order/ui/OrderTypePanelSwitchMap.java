/*
 * Lookup tables that turn an enum constant's ordinal into a small case number, one table for
 * OrderType and one for the sliding panel's PanelState, both filled in the static initializer.
 */
package app.order.ui;

import com.ixravel.solosdk.api.models.objects.OrderType;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class OrderTypePanelSwitchMap {
    /**
     * Sized to the number of OrderType constants present at run time; any constant not assigned
     * below, such as ELVETRO, keeps 0.
     */
    public static final int[] $SwitchMap$com$ixravel$solosdk$api$models$objects$OrderType = new int[OrderType.values().length];
    public static final int[] $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState;

    static {
        try {
            // Each assignment has its own try, so a constant missing from the run-time enum raises
            // NoSuchFieldError only for that entry and the others still fill in.
            $SwitchMap$com$ixravel$solosdk$api$models$objects$OrderType[OrderType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // Example: the slot at index DELIVERY.ordinal() holds 2, so a lookup for DELIVERY
            // yields case 2.
            $SwitchMap$com$ixravel$solosdk$api$models$objects$OrderType[OrderType.DELIVERY.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$ixravel$solosdk$api$models$objects$OrderType[OrderType.PICKUP.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$ixravel$solosdk$api$models$objects$OrderType[OrderType.DINE_IN.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        // All four panel states are numbered here, from HIDDEN as 1 through COLLAPSED as 4.
        $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState = new int[SlidingUpPanelLayout.PanelState.values().length];
        try {
            $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState[SlidingUpPanelLayout.PanelState.HIDDEN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState[SlidingUpPanelLayout.PanelState.EXPANDED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState[SlidingUpPanelLayout.PanelState.ANCHORED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState[SlidingUpPanelLayout.PanelState.COLLAPSED.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
    }
}
