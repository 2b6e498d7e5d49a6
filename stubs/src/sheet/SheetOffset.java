// Stand-in for a bottom sheet's state moved by an offset.
package sheet;

public final class SheetOffset extends SheetState {
    public final float offset;
    public final SheetState state;

    public SheetOffset(float offset, SheetState state) {
        this.offset = offset;
        this.state = state;
    }
}
