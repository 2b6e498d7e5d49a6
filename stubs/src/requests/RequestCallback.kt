// Stand-in for a permission check callback (renamed): told the result of the check.
package requests

interface RequestCallback {
    fun onPermissionChecked(response: Any?)
}
