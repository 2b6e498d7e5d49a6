// Stand-in for the places screen's presenter type as the dispatcher reads it: the screen it works for.
package placespresenter

interface PlacesPresenter {
    val context: Any
}
