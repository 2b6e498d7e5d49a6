// Stand-in for a bottom sheet's collapsed state.
package sheet;

public final class SheetStateCollapsed extends SheetState {
}
