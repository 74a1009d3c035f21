package x

/** Answer of a [PermissionRequest]: all asked permissions granted, or the list of those denied. */
interface PermissionListener {
    fun onGranted()

    fun onDenied(deniedPermissions: List<String>)
}
