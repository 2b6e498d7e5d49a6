// Stand-in for a bottom sheet's slide listener: the offset it has slid by.
package sheet;

public interface SheetSlideListener {
    float getOffset();
}
