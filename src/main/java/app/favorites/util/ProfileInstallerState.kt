package app.favorites.util

/** The state that a profile installation keeps between its steps: the last result code reported. */
class ProfileInstallerState {
    @JvmField
    var resultCode: Int = 0
}
