// Stand-in for a bottom sheet's position state (a compose sheet internal): the base of the states below.
package sheet;

public class SheetState {
}
