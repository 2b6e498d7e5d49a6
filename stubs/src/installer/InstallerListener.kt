// Stand-in for a listener type of the installer library under its renamed name (not served under it).
package installer

interface InstallerListener {
    fun reset()
    fun onEvent(id: Long, token: String?)
}
